package forestry;

import buildcraft.api.IPowerReceptor;
import buildcraft.api.PowerFramework;
import buildcraft.api.PowerProvider;

import forestry.utils.Vect;

import unnamed.gl;
import unnamed.kk;
import unnamed.lr;
import unnamed.sz;
import unnamed.ul;
import unnamed.wa;
import unnamed.xb;

/**
 * Tree nursery. It tends the 21 x 21 square around it on its own level: it clears stray blocks,
 * lays humus on the soil below free spots and plants saplings on humus, taking both from its four
 * slots.
 */
public class TileArboretum extends TileForestry implements gl, IPowerReceptor {

	private ul[] inventoryStacks = new ul[4];

	// The square tended, and the corner with the smallest x and z.
	private Vect area = new Vect(21, 1, 21);
	/**
	 * An offset of -10 on x and z centers the 21-wide square on the tile, covering -10..+10.
	 */
	private Vect posOffset = new Vect(-10, 0, -10);

	// The spot the arboretum looks at within the square.
	private Vect posCurrent = new Vect(0, 0, 0);

	// Idle cycle in ticks, as for the logger.
	private int cycle = 40;
	/**
	 * This is a countdown: one attempt, then cycle idle calls, so every 41st call works.
	 */
	private int current = 0;

	private PowerProvider powerProvider;
	private int MAX_ENERGY = 7000;

	public TileArboretum() {
		powerProvider = PowerFramework.currentFramework.createPowerProvider();
		powerProvider.configure(20, 25, 25, 25, MAX_ENERGY);
	}

	@Override
	public void doWork() {
		if (Proxy.isMultiplayerWorld()) {
			return;
		}

		if (current > 0) {
			current--;
			return;
		} else {
			current = cycle;
		}

		// The countdown is already reset, so a cycle short of 25 energy is skipped rather than
		// retried on the next call.
		if (powerProvider.useEnergy(25, 25, true) != 25) {
			return;
		}

		// Moves on to the next spot with something to do, at most once around the square.
		for (int spot = 0; spot < area.x * area.z; spot++) {
			advanceCursor();
			// add returns a new Vect, so the cursor and posOffset stay as they are.
			if (tend(posCurrent.add(new Vect(j, k, l)).add(posOffset))) {
				break;
			}
		}
	}

	// Advances the cursor through the square, z first, then x, and starts again after the last spot.
	private void advanceCursor() {
		if (posCurrent.z < area.z - 1) {
			posCurrent.z++;
		} else {
			posCurrent.z = 0;
			posCurrent.x = posCurrent.x < area.x - 1 ? posCurrent.x + 1 : 0;
		}
	}

	// Does one thing at the spot, if there is anything to do there.
	private boolean tend(Vect pos) {
		int blockid = i.a(pos.x, pos.y, pos.z);

		if (blockid != 0) {
			// These ids are kept. Any other block at the spot is removed, one per attempt.
			if (blockid == lr.K.bA || blockid == lr.y.bA || blockid == lr.z.bA || blockid == ForestryCore.firsapling.bA
					|| ((BlockArboretum) ForestryCore.arboretum).holyBlocks.contains(blockid)) {
				return false;
			}
			i.g(pos.x, pos.y, pos.z, 0);
			return true;
		}

		int soil = i.a(pos.x, pos.y - 1, pos.z);
		if (soil != ForestryCore.humus.bA) {
			// Id 0 is turned away before lr.m is indexed.
			if (soil == 0 || lr.m[soil].bN != wa.o) {
				return false;
			}
			return plantFromInventory(pos.x, pos.y - 1, pos.z, ForestryCore.humus.bA, ForestryCore.humus.bA);
		}

		// Humus under an empty spot gets a sapling, and either sapling item in the slots will do.
		return plantFromInventory(pos.x, pos.y, pos.z, ForestryCore.firsapling.bA, lr.z.bA);
	}

	// Takes one of either id from the inventory, if it holds one, and places the first id.
	private boolean plantFromInventory(int x, int y, int z, int id, int otherId) {
		for (int slot = 0; slot < inventoryStacks.length; slot++) {
			// Slots are searched in order, and exactly one item is taken from the first match.
			if (inventoryStacks[slot] != null && (inventoryStacks[slot].c == id || inventoryStacks[slot].c == otherId)) {
				a(slot, 1);
				i.g(x, y, z, id);
				return true;
			}
		}
		return false;
	}

	/**
	 * Save / Load
	 */

	@Override
	public void a(xb nbttagcompound) {
		super.a(nbttagcompound);
		PowerFramework.currentFramework.loadPowerProvider(this, nbttagcompound);

		kk nbttaglist = nbttagcompound.l("Items");
		// The array is rebuilt at the current size, and saved slots outside it are dropped.
		inventoryStacks = new ul[a()];

		for (int i = 0; i < nbttaglist.c(); i++) {
			xb nbttagcompound1 = (xb) nbttaglist.a(i);
			byte slot = nbttagcompound1.c("Slot");

			if (slot >= 0 && slot < inventoryStacks.length) {
				inventoryStacks[slot] = ul.a(nbttagcompound1);
			}
		}
	}

	@Override
	public void b(xb nbttagcompound) {
		super.b(nbttagcompound);
		PowerFramework.currentFramework.savePowerProvider(this, nbttagcompound);

		kk nbttaglist = new kk();

		for (int i = 0; i < inventoryStacks.length; i++) {
			if (inventoryStacks[i] != null) {
				xb nbttagcompound1 = new xb();
				// Only filled slots are written, each tagged with its index.
				nbttagcompound1.a("Slot", (byte) i);
				inventoryStacks[i].b(nbttagcompound1);
				nbttaglist.a(nbttagcompound1);
			}
		}

		nbttagcompound.a("Items", nbttaglist);
	}

	@Override
	public ul d_(int slot) {
		return inventoryStacks[slot];
	}

	@Override
	public int a() {
		return inventoryStacks.length;
	}

	public ul a(int slot, int amount) {
		if (inventoryStacks[slot] == null) {
			return null;
		}

		// Asking for at least the stack's count hands over the stack itself and clears the slot.
		if (inventoryStacks[slot].a <= amount) {
			ul wantedstack = inventoryStacks[slot];
			inventoryStacks[slot] = null;
			return wantedstack;
		}

		ul split = inventoryStacks[slot].a(amount);

		if (inventoryStacks[slot].a == 0) {
			inventoryStacks[slot] = null;
		}

		return split;
	}

	@Override
	public void a(int slot, ul stack) {
		inventoryStacks[slot] = stack;

		// The given stack itself is cut down to 64.
		if (stack != null && stack.a > d()) {
			stack.a = d();
		}
	}

	public String c() {
		return "Arboretum";
	}

	@Override
	public int d() {
		return 64;
	}

	public boolean a(sz player) {
		if (i.b(j, k, l) != this) {
			return false;
		}
		return player.f(j + 0.5D, k + 0.5D, l + 0.5D) <= 64D;
	}

	public void x_() { }

	public void y_() { }

	/**
	 * Power
	 */

	@Override
	public void setPowerProvider(PowerProvider provider) {
		this.powerProvider = provider;
	}

	@Override
	public PowerProvider getPowerProvider() {
		return powerProvider;
	}

	@Override
	public int powerRequest() {
		return this.getPowerProvider().maxEnergyReceived;
	}
}
