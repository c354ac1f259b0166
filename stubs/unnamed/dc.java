// Stand-in for the game's ore-vein generator: places a flat vein of a block in stone.
package unnamed;

import java.util.Random;

public class dc extends ng {
	private final int blockId;
	private final int size;

	public dc(int blockId, int size) {
		this.blockId = blockId;
		this.size = size;
	}

	public boolean a(rv world, Random random, int x, int y, int z) {
		for (int i = 0; i < size; i++) {
			if (world.a(x, y, z) == lr.t.bA) {
				world.d(x, y, z, blockId);
			}
			x += random.nextInt(3) - 1;
			z += random.nextInt(3) - 1;
		}
		return true;
	}
}
