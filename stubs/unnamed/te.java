// Stand-in for the game's plant (sapling) block: it stays only on its soil and random ticks grow it.
package unnamed;

import java.util.Random;

public class te extends lr {
	protected te(int id, int texture) {
		super(id, texture, wa.e);
		a(true);
	}

	protected boolean b_(int soilId) {
		return soilId == u.bA || soilId == F.bA;
	}

	// The game's own trees are not rebuilt: its sapling does not grow here.
	public void c(rv world, int x, int y, int z, Random random) { }

	public void a(rv world, int x, int y, int z, int neighbourId) {
		stays(world, x, y, z);
	}

	public void a(rv world, int x, int y, int z, Random random) {
		if (stays(world, x, y, z) && random.nextInt(7) == 0) {
			c(world, x, y, z, random);
		}
	}

	private boolean stays(rv world, int x, int y, int z) {
		// Light is not checked here, unlike the game's plants.
		if (b_(world.a(x, y - 1, z))) {
			return true;
		}
		world.g(x, y, z, 0);
		world.a(new ee(world, x + 0.5D, y + 0.5D, z + 0.5D, new ul(a(0, world.w), a(world.w), 0)));
		return false;
	}

	public boolean a() {
		return false;
	}

	public boolean b() {
		return false;
	}
}
