// Stand-in for the game's block type: keeps every block by id and the hooks the world calls.
package unnamed;

import java.util.Random;

public class lr {
	public static final lr[] m = new lr[256];
	public static final boolean[] o = new boolean[256];

	public static final lr t = new hc(1, 1);            // stone
	public static final lr u = new lr(2, 3, wa.o);      // grass
	public static final lr F = new lr(3, 2, wa.o);      // dirt
	public static final lr w = new hc(12, 18);
	public static final lr z = new te(6, 15);           // sapling
	public static final lr C = new os(9, 205, wa.g);    // still water
	public static final lr ab = new os(11, 237, wa.h);  // still lava
	public static final lr K = new hc(17, 20);          // log
	public static final lr y = new hc(18, 52);          // leaves
	public static final lr N = new hc(20, 49);
	public static final lr aa = new hc(33, 108);
	public static final lr as = new lr(51, 31, wa.e);   // what falling blocks pass through
	public static final lr aR = new hc(54, 26);
	public static final lr am = new hc(58, 59);
	public static final lr aQ = new hc(61, 44);

	public final int bA;
	public final wa bN;
	protected int texture;
	private String name;
	boolean ticksRandomly;

	protected lr(int id, int texture, wa material) {
		if (m[id] != null) {
			throw new IllegalArgumentException("Block id " + id + " is already occupied by " + m[id]);
		}
		bA = id;
		bN = material;
		this.texture = texture;
		m[id] = this;
		o[id] = a();
		// The item is made here; the game adds block items in one pass after all blocks.
		new sv(id - 256);
	}

	public lr a(String name) {
		this.name = name;
		return this;
	}

	// hardness only matters to mining, which the stand-in does not do
	public lr c(float hardness) {
		return this;
	}

	protected void a(boolean ticksRandomly) {
		this.ticksRandomly = ticksRandomly;
	}

	public int a(int i, Random random) {
		return bA;
	}

	public int a(Random random) {
		return 1;
	}

	public int a(int side, int meta) {
		return texture;
	}

	public void a(rv world, int x, int y, int z) { }

	public void b_(rv world, int x, int y, int z) { }

	public void a(rv world, int x, int y, int z, int neighbourId) { }

	public void a(rv world, int x, int y, int z, Random random) { }

	public boolean b(rv world, int x, int y, int z, sz player) {
		return false;
	}

	public void a(rv world, int x, int y, int z, wd placer) { }

	public void b(rv world, int x, int y, int z, Random random) { }

	public int d() {
		return 0;
	}

	public boolean a() {
		return true;
	}

	public boolean b() {
		return true;
	}

	public int f() {
		return 10;
	}

	public String toString() {
		return name == null ? "block " + bA : name;
	}
}
