// Rajawali engine stand-in: keeps the scene's state, draws nothing.
package rajawali.materials;

import android.graphics.Bitmap;

public class TextureInfo {
	private Bitmap mTexture;

	public TextureInfo(Bitmap texture) { mTexture = texture; }
}
