// Rajawali engine stand-in: keeps the scene's state, draws nothing.
package rajawali.lights;

public class DirectionalLight extends ALight {
}
