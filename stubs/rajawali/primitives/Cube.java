// Rajawali engine stand-in: keeps the scene's state, draws nothing.
package rajawali.primitives;

import rajawali.BaseObject3D;

public class Cube extends BaseObject3D {
	public Cube(float size) {}
}
