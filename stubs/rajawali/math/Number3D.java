// Rajawali engine stand-in: keeps the scene's state, draws nothing.
package rajawali.math;

public class Number3D {
	public float x, y, z;

	public Number3D(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	// Scales this vector to unit length.
	public void normalize() {
		float length = (float) Math.sqrt(x * x + y * y + z * z);
		x /= length;
		y /= length;
		z /= length;
	}
}
