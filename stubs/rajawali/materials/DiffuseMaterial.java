// Rajawali engine stand-in: keeps the scene's state, draws nothing.
package rajawali.materials;

public class DiffuseMaterial {
	public void setUseColor(boolean useColor) {}
}
