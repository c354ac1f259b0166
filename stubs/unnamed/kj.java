// Stand-in for the game's entity.
package unnamed;

public class kj {
	private static int nextId = 1;

	public int f = nextId++;
	public rv k;
	public double posX, posY, posZ;
	boolean dead;

	public kj(rv world, double x, double y, double z) {
		k = world;
		posX = x;
		posY = y;
		posZ = z;
	}

	public void v() {
		dead = true;
	}

	public boolean isDead() {
		return dead;
	}

	// one tick of the entity
	public void w_() { }
}
