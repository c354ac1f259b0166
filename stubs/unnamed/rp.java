// Stand-in for the game's box.
package unnamed;

public class rp {
	final double minX, minY, minZ, maxX, maxY, maxZ;

	private rp(double x1, double y1, double z1, double x2, double y2, double z2) {
		minX = x1; minY = y1; minZ = z1; maxX = x2; maxY = y2; maxZ = z2;
	}

	/**
	 * The game hands out boxes from a reused pool, so a box can later be overwritten; this stub
	 * makes a new box on each call.
	 */
	public static rp b(double x1, double y1, double z1, double x2, double y2, double z2) {
		return new rp(x1, y1, z1, x2, y2, z2);
	}

	boolean contains(double x, double y, double z) {
		return x >= minX && x < maxX && y >= minY && y < maxY && z >= minZ && z < maxZ;
	}
}
