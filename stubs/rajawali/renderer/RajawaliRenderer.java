// Rajawali engine stand-in: keeps the scene's state, draws nothing.
package rajawali.renderer;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import rajawali.BaseObject3D;
import rajawali.Camera;
import rajawali.materials.TextureManager;

public class RajawaliRenderer {
	protected Context mContext;
	protected Camera mCamera = new Camera();
	protected TextureManager mTextureManager = new TextureManager();
	protected BaseObject3D mSkybox;
	private ArrayList<BaseObject3D> mChildren = new ArrayList<BaseObject3D>();
	private int mFrameRate;
	private boolean mSceneInitialized;

	public RajawaliRenderer(Context context) { mContext = context; }
	public void setFrameRate(int frameRate) { mFrameRate = frameRate; }
	public int getFrameRate() { return mFrameRate; }
	public Context getContext() { return mContext; }
	public void initScene() {}
	/**
	 * This draws nothing, unlike Rajawali, which renders the scene on every frame.
	 */
	public void onDrawFrame(GL10 gl) {}
	public void onSurfaceDestroyed() {}
	public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
			int xPixelOffset, int yPixelOffset) {}
	public void addChild(BaseObject3D child) { mChildren.add(child); }

	// The scene is built on the first surface only; later surfaces keep it.
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		if (!mSceneInitialized) {
			mSceneInitialized = true;
			initScene();
		}
	}

	/**
	 * Rajawali's setSkybox builds a textured cube, but here it is only a bare object that holds
	 * the texture.
	 */
	protected void setSkybox(int resourceId) {
		mSkybox = new BaseObject3D();
		mSkybox.addTexture(mTextureManager.addTexture(BitmapFactory.decodeResource(mContext.getResources(), resourceId)));
	}
}
