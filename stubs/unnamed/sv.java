// Stand-in for the game's item type: keeps every item by id (256 + the configured id).
package unnamed;

public class sv {
	public static final sv[] f = new sv[32000];

	public static final sv ax = new sv(69);   // empty bucket
	public static final sv ay = new sv(70);   // water bucket
	public static final sv q = new sv(8);
	public static final sv o = new sv(7);
	public static final sv U = new sv(40);

	public final int br;
	protected int bt = 64; // how many stack together
	private String name;

	/**
	 * Overwrites an occupied id silently; the game also logs the conflict.
	 */
	public sv(int id) {
		br = 256 + id;
		f[br] = this;
	}

	public sv a(String name) {
		this.name = name;
		return this;
	}

	// the icon only matters to drawing, which the stand-in does not do
	public sv d(int icon) {
		return this;
	}

	// used by a player on the block at x, y, z, on the given side
	public boolean a(ul stack, sz player, rv world, int x, int y, int z, int side) {
		return false;
	}

	public String toString() {
		return name == null ? "item " + br : name;
	}
}
