package unnamed;

import forestry.utils.Vect;

import java.util.ArrayList;
import java.util.List;

public class BlockUtil {

	/**
	 * The inventories on the six sides of a position, without empty entries.
	 */
	public static gl[] getAdjacentInventories(rv world, Vect pos) {
		// Same side order as the bucket's: below, above, -z, +z, -x, +x.
		int[][] sides = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };
		List<gl> inventories = new ArrayList<gl>();

		for (int[] side : sides) {
			ij tile = world.b(pos.x + side[0], pos.y + side[1], pos.z + side[2]);
			if (tile instanceof gl) {
				inventories.add((gl) tile);
			}
		}

		// The length equals the number of inventories found, and is zero when there are none.
		return inventories.toArray(new gl[inventories.size()]);
	}
}
