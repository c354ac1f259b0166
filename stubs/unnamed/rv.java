// Stand-in for the game's world: blocks, metadata, tile entities and entities kept in memory.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class rv implements adg {
	public final Random w = new Random();
	public boolean I;

	private final Map<Long, Integer> blocks = new HashMap<Long, Integer>();
	private final Map<Long, Integer> metadata = new HashMap<Long, Integer>();
	private final Map<Long, ij> tiles = new LinkedHashMap<Long, ij>();
	final List<kj> entities = new ArrayList<kj>();
	private final List<int[]> scheduled = new ArrayList<int[]>();
	private int time;

	private static long key(int x, int y, int z) {
		return ((long) x << 38) | (((long) z & 0x3FFFFFFL) << 12) | (y & 0xFFF);
	}

	public int a(int x, int y, int z) {
		Integer id = blocks.get(key(x, y, z));
		return id == null ? 0 : id;
	}

	public int e(int x, int y, int z) {
		Integer meta = metadata.get(key(x, y, z));
		return meta == null ? 0 : meta;
	}

	public ij b(int x, int y, int z) {
		return tiles.get(key(x, y, z));
	}

	// sets a block and tells its neighbours
	public boolean g(int x, int y, int z, int id) {
		if (!d(x, y, z, id)) {
			return false;
		}
		int[][] sides = { { -1, 0, 0 }, { 1, 0, 0 }, { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 } };
		for (int[] side : sides) {
			int neighbour = a(x + side[0], y + side[1], z + side[2]);
			if (neighbour != 0) {
				lr.m[neighbour].a(this, x + side[0], y + side[1], z + side[2], id);
			}
		}
		return true;
	}

	// sets a block without telling its neighbours
	public boolean d(int x, int y, int z, int id) {
		if (y < 0 || y >= 128) {
			return false;
		}
		int old = a(x, y, z);
		long key = key(x, y, z);
		if (id == 0) {
			blocks.remove(key);
		} else {
			blocks.put(key, id);
		}
		metadata.remove(key);
		if (old != 0) {
			lr.m[old].b_(this, x, y, z);
		}
		if (id != 0) {
			lr.m[id].a(this, x, y, z);
		}
		return true;
	}

	public void f(int x, int y, int z, int meta) {
		metadata.put(key(x, y, z), meta);
	}

	/**
	 * The game skips a tick already scheduled for the same place and block id; this stub queues
	 * every call, so duplicate ticks all run.
	 */
	public void a(int x, int y, int z, int id, int delay) {
		scheduled.add(new int[] { x, y, z, id, time + delay });
	}

	public boolean a(kj entity) {
		entity.k = this;
		entities.add(entity);
		return true;
	}

	/**
	 * The game tests each entity's bounding box against the box; this stub tests only the entity's
	 * position.
	 */
	public List a(Class type, rp box) {
		List found = new ArrayList();
		for (kj entity : entities) {
			if (!entity.dead && type.isInstance(entity) && box.contains(entity.posX, entity.posY, entity.posZ)) {
				found.add(entity);
			}
		}
		return found;
	}

	// every block is kept in memory, so every area is loaded
	public boolean b(int x1, int y1, int z1, int x2, int y2, int z2) {
		return true;
	}

	public void setTileEntity(int x, int y, int z, ij tile) {
		if (tile == null) {
			tiles.remove(key(x, y, z));
			return;
		}
		tile.i = this;
		tile.j = x;
		tile.k = y;
		tile.l = z;
		tiles.put(key(x, y, z), tile);
	}

	public List<kj> entities() {
		return entities;
	}

	// one game tick: tile entities, due block ticks, then a random tick for every block that asked
	// for them (the game spreads these out; here each such block gets one a tick), then entities
	public void tick() {
		time++;
		for (ij tile : new ArrayList<ij>(tiles.values())) {
			tile.b_();
		}
		for (Iterator<int[]> it = new ArrayList<int[]>(scheduled).iterator(); it.hasNext();) {
			int[] due = it.next();
			if (due[4] <= time) {
				scheduled.remove(due);
				if (a(due[0], due[1], due[2]) == due[3]) {
					lr.m[due[3]].a(this, due[0], due[1], due[2], w);
				}
			}
		}
		for (Map.Entry<Long, Integer> block : new ArrayList<Map.Entry<Long, Integer>>(blocks.entrySet())) {
			long key = block.getKey();
			int x = (int) (key >> 38), y = (int) (key & 0xFFF), z = (int) ((key << 26) >> 38);
			if (lr.m[block.getValue()].ticksRandomly && a(x, y, z) == block.getValue()) {
				lr.m[block.getValue()].a(this, x, y, z, w);
			}
		}
		for (kj entity : new ArrayList<kj>(entities)) {
			if (!entity.dead) {
				entity.w_();
			}
		}
		for (Iterator<kj> it = entities.iterator(); it.hasNext();) {
			if (it.next().dead) {
				it.remove();
			}
		}
	}
}
