// Rajawali engine stand-in: keeps the scene's state, draws nothing.
package rajawali;

import java.util.ArrayList;

import rajawali.lights.ALight;
import rajawali.materials.DiffuseMaterial;
import rajawali.materials.TextureInfo;

public class BaseObject3D {
	private ArrayList<TextureInfo> mTextures = new ArrayList<TextureInfo>();
	private float mRotY;

	/**
	 * These four setters do nothing here, whereas Rajawali's object applies them.
	 */
	public void setMaterial(DiffuseMaterial material) {}
	public void addLight(ALight light) {}
	public void setColor(int color) {}
	public void setDoubleSided(boolean doubleSided) {}
	public void addTexture(TextureInfo texture) { mTextures.add(texture); }
	public void setRotY(float rotY) { mRotY = rotY; }
	public float getRotY() { return mRotY; }
}
