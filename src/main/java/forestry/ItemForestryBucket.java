package forestry;

import unnamed.rv;
import unnamed.sv;
import unnamed.sz;
import unnamed.ul;

/**
 * Melange bucket: used on a block, it pours melange into the space on that side and becomes an
 * empty bucket.
 */
public class ItemForestryBucket extends ItemForestry {

	public ItemForestryBucket(int id, int maxStack) {
		super(id);
		bt = maxStack;
	}

	@Override
	public boolean a(ul stack, sz player, rv world, int x, int y, int z, int side) {
		// Sides 0..5 are below, above, -z, +z, -x and +x.
		int[][] offsets = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };
		// side must be 0..5; any other value indexes past the table and throws.
		x += offsets[side][0];
		y += offsets[side][1];
		z += offsets[side][2];

		// An occupied spot is refused, and the stack is left as it was.
		if (world.a(x, y, z) != 0) {
			return false;
		}

		world.g(x, y, z, ForestryCore.melangeFlowing.bA);
		stack.c = sv.ax.br;
		return true;
	}
}
