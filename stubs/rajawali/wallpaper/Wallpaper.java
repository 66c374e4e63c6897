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
			// Only the renderer is kept, whereas Rajawali uses the other arguments to build its GL
			// surface view.
			mRenderer = renderer;
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			mHasSurface = true;
			mRenderer.onSurfaceCreated(null, null);
			run();
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			mVisible = visible;
			run();
		}

		// Draws a frame and posts the next one while visible with a surface; otherwise stops frames.
		public void run() {
			mHandler.removeCallbacks(this);
			if (mVisible && mHasSurface) {
				mRenderer.onDrawFrame(null);
				// Frames run on the main looper here, not on a GL render thread as in Rajawali.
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
			run();
			mRenderer.onSurfaceDestroyed();
		}
	}
}
