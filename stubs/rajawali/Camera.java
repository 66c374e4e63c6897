// Rajawali engine stand-in: keeps the scene's state, draws nothing.
package rajawali;

import rajawali.math.Number3D;

public class Camera {
	private Number3D mPosition = new Number3D(0, 0, 0);

	/**
	 * These two do nothing here, unlike in Rajawali's camera.
	 */
	public void setFarPlane(float farPlane) {}
	public void setLookAt(float x, float y, float z) {}
	public void setPosition(float x, float y, float z) { mPosition = new Number3D(x, y, z); }
	public void setPosition(Number3D position) { mPosition = position; }
	public Number3D getPosition() { return mPosition; }
}
