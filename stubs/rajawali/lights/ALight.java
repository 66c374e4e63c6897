// Rajawali engine stand-in: keeps the scene's state, draws nothing.
package rajawali.lights;

public abstract class ALight {
	public void setPower(float power) {}
	public void setPosition(float x, float y, float z) {}
}
