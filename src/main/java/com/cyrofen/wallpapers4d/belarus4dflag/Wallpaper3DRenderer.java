/*
 * Renders a textured, green-tinted cube that spins without end around an axis read from settings,
 * inside a slowly turning skybox. initScene builds the scene, and onSurfaceCreated rereads the
 * settings and replaces the spin animation, so the camera distance and axis take effect. Launcher
 * page scrolling moves the camera sideways, and showQuote toasts a random loaded line.
 */
package com.cyrofen.wallpapers4d.belarus4dflag;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.Toast;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import rajawali.BaseObject3D;
import rajawali.animation.Animation3D;
import rajawali.animation.RotateAnimation3D;
import rajawali.lights.ALight;
import rajawali.lights.DirectionalLight;
import rajawali.materials.DiffuseMaterial;
import rajawali.materials.TextureInfo;
import rajawali.math.Number3D;
import rajawali.primitives.Cube;
import rajawali.renderer.RajawaliRenderer;

public class Wallpaper3DRenderer extends RajawaliRenderer {

	private BaseObject3D mCube;
	private GestureDetector mGestureScanner;

	private Animation3D mAnim;
	/**
	 * Defaults match the getInt defaults below; the values come from the default shared
	 * preferences, not the file the engine is given.
	 */
	private float camera = 15.0f;
	private float x = 3.0f;
	private float y = 1.0f;
	private float z = 6.0f;
	
	private ArrayList<String> mQuotes = new ArrayList<String>();

	public Wallpaper3DRenderer(Context context) {
		super(context);
		setFrameRate(60);
		// Quotes are loaded once per renderer; if reading fails, the list is empty and showQuote
		// does nothing.
		mQuotes = Wallpaper3D.loadQuotes(context);
	}

	@Override
	public void initScene() {
		Log.e("Wallpaper", "initScene");
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getContext());
		camera = settings.getInt("camera", 15);
		x = settings.getInt("x", 3);
		y = settings.getInt("y", 1);
		z = settings.getInt("z", 6);
		
		ALight light = new DirectionalLight();
		light.setPower(5);
		light.setPosition(0, 0, 30);
		setSkybox(R.drawable.skybox);
		mCamera.setFarPlane(1000);
		mCamera.setPosition(0, 3, camera);
		mCamera.setLookAt(0, 0, 0);
		
		
		
		Bitmap texture = BitmapFactory.decodeResource(mContext.getResources(),
				R.drawable.logo);
		TextureInfo tinfo = mTextureManager.addTexture(texture);

		mCube = new Cube(5);
		DiffuseMaterial material = new DiffuseMaterial();
		material.setUseColor(true);
		mCube.setMaterial(material);
		mCube.addLight(light);
		mCube.setColor(Color.GREEN);
		mCube.setDoubleSided(true);
		mCube.addTexture(tinfo);
		addChild(mCube);
		

		// Scaled to unit length; the defaults (3, 1, 6) have length √46 ≈ 6.78, giving about
		// (0.44, 0.15, 0.88).
		Number3D axis = new Number3D(x, y, z);
		axis.normalize();

		mAnim = new RotateAnimation3D(axis, 360);
		// One full turn every 8000 ms, speeding up and slowing down within each turn, repeated
		// with no limit.
		mAnim.setDuration(8000);
		mAnim.setRepeatCount(Animation.INFINITE);
		mAnim.setInterpolator(new AccelerateDecelerateInterpolator());
		mAnim.setTransformable3D(mCube);
		mAnim.start();
	}

	@Override
	public void onOffsetsChanged(float xOffset, float yOffset,
			float xOffsetStep, float yOffsetStep, int xPixelOffset,
			int yPixelOffset) {

		super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep,
				xPixelOffset, yPixelOffset);
		// Only applied when the launcher reports paging steps. xOffset from 0 to 1 maps camera x
		// from −10 to +10, so 0.75 gives 5. yPixelOffset / 100 is integer division, so −150 gives
		// −1 and y = −10.
		if (xOffsetStep > 0 || yOffsetStep > 0) {
			mCamera.setPosition((xOffset - 0.5f) * 20, (yPixelOffset / 100)
					* 10, camera);
		}
	}

	protected void showQuote()
	{
		if (mQuotes.size() > 0)
		{
			// Math.random is in [0, 1), so the index stays in 0..size−1; with 4 quotes, 0.9 gives
			// index 3.
			int index = (int)(Math.random() * mQuotes.size()); 
			Toast toast = Toast.makeText(getContext(), mQuotes.get(index), Toast.LENGTH_LONG);
			toast.show();
		}
	}

	@Override
	public void onSurfaceCreated(GL10 glUnused, EGLConfig config) {
		super.onSurfaceCreated(glUnused, config);
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getContext());
		camera = settings.getInt("camera", 15);
		
		x = settings.getInt("x", 3);
		y = settings.getInt("y", 1);
		z = settings.getInt("z", 6);
		// Only z is replaced, so the x and y set from the scroll offsets are kept.
		Number3D pos = mCamera.getPosition();
		pos.z = camera;
		mCamera.setPosition(pos);
		
		// Cancelling first stops the old and new animations from both turning the cube; the check
		// covers the case where no animation exists yet.
		if (mAnim != null)
			mAnim.cancel();
		
		Number3D axis = new Number3D(x, y, z);
		axis.normalize();
		
		mAnim = new RotateAnimation3D(axis, 360);
		mAnim.setDuration(8000);
		mAnim.setRepeatCount(Animation.INFINITE);
		mAnim.setInterpolator(new AccelerateDecelerateInterpolator());
		mAnim.setTransformable3D(mCube);
		mAnim.start();
	}

	@Override
	public void onDrawFrame(GL10 glUnused) {
		super.onDrawFrame(glUnused);

		// The skybox turns 0.05 per frame, about 3 per second at the 60 frames per second
		// requested in the constructor.
		mSkybox.setRotY(mSkybox.getRotY() + 0.05f);
	}

	@Override
	public void onSurfaceDestroyed() {
		super.onSurfaceDestroyed();
	}

}
