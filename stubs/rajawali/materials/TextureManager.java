// Rajawali engine stand-in: keeps the scene's state, draws nothing.
package rajawali.materials;

import android.graphics.Bitmap;

public class TextureManager {
	public TextureInfo addTexture(Bitmap texture) { return new TextureInfo(texture); }
}
