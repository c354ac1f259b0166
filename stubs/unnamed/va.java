// Stand-in for the game's falling block: on its tick it sinks its block through air, fire, water
// and lava, taking the place of what it lands in.
package unnamed;

public class va extends kj {
	private final int blockId;

	public va(rv world, double x, double y, double z, int blockId) {
		super(world, x, y, z);
		this.blockId = blockId;
	}

	/**
	 * Lands at once; the game's block falls gradually.
	 */
	public void w_() {
		v();
		int x = et.b(posX), y = et.b(posY), z = et.b(posZ);
		if (k.a(x, y, z) != blockId) {
			return;
		}
		k.g(x, y, z, 0);
		int below;
		while (y > 0 && ((below = k.a(x, y - 1, z)) == 0 || below == lr.as.bA || lr.m[below].bN == wa.g || lr.m[below].bN == wa.h)) {
			y--;
		}
		// a block that falls out of the bottom of the world is lost
		if (y > 0) {
			k.g(x, y, z, blockId);
		}
	}
}
