// Stand-in for the game's particle: an entity with a motion and a colour.
package unnamed;

public class nb extends kj {
	public double r, s, t;
	public float ah = 1.0F, ai = 1.0F, aj = 1.0F;

	public nb(rv world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world, x, y, z);
		r = motionX;
		s = motionY;
		t = motionZ;
	}
}
