// Rajawali engine stand-in: keeps the scene's state, draws nothing.
package rajawali.animation;

import android.view.animation.Interpolator;

import rajawali.BaseObject3D;

public abstract class Animation3D {
	private long mDuration;
	private int mRepeatCount;
	private Interpolator mInterpolator;
	private BaseObject3D mTransformable3D;
	private boolean mRunning;

	public void setDuration(long duration) { mDuration = duration; }
	public void setRepeatCount(int repeatCount) { mRepeatCount = repeatCount; }
	public void setInterpolator(Interpolator interpolator) { mInterpolator = interpolator; }
	public void setTransformable3D(BaseObject3D transformable3D) { mTransformable3D = transformable3D; }
	/**
	 * Here start and cancel only flip mRunning, while Rajawali's animations move their target.
	 */
	public void start() { mRunning = true; }
	public void cancel() { mRunning = false; }
}
