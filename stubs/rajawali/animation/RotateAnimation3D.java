// Rajawali engine stand-in: keeps the scene's state, draws nothing.
package rajawali.animation;

import rajawali.math.Number3D;

public class RotateAnimation3D extends Animation3D {
	private Number3D mAxis;
	private float mDegrees;

	public RotateAnimation3D(Number3D axis, float degrees) {
		mAxis = axis;
		mDegrees = degrees;
	}
}
