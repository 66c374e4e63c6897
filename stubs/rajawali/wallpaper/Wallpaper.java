// Rajawali engine stand-in: keeps the scene's state, draws nothing.
package rajawali.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import rajawali.renderer.RajawaliRenderer;

public abstract class Wallpaper extends WallpaperService {
	public class WallpaperEngine extends Engine implements Runnable {
		private Handler mHandler = new Handler(Looper.getMainLooper());
		private RajawaliRenderer mRenderer;
		private boolean mVisible, mHasSurface;

		public WallpaperEngine(SharedPreferences preferences, Context context, RajawaliRenderer renderer,
				boolean translucent) {
			mRenderer = renderer;
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			mHasSurface = true;
			mRenderer.onSurfaceCreated(null, null);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			mVisible = visible;
			mHandler.removeCallbacks(this);
			run();
		}

		// Draws a frame and posts the next one while visible with a surface.
		public void run() {
			if (mVisible && mHasSurface) {
				mRenderer.onDrawFrame(null);
				mHandler.postDelayed(this, 1000 / mRenderer.getFrameRate());
			}
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
				int xPixelOffset, int yPixelOffset) {
			mRenderer.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			mHasSurface = false;
			mHandler.removeCallbacks(this);
			mRenderer.onSurfaceDestroyed();
		}
	}
}
