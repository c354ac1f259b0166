package forestry;

import buildcraft.api.IPowerReceptor;
import buildcraft.api.PowerFramework;
import buildcraft.api.PowerProvider;

import forestry.utils.Vect;

import java.util.List;

import unnamed.BlockUtil;
import unnamed.ee;
import unnamed.gl;
import unnamed.kj;
import unnamed.kk;
import unnamed.lr;
import unnamed.rp;
import unnamed.sz;
import unnamed.ul;
import unnamed.xb;

public class TileLogger extends TileForestry implements gl, IPowerReceptor {
	
	// Holds the wood harvests and saplings waiting to be deposited.
	private ul[] harvestStacks = new ul[2];
	
	// The area of the harvest, and the corner that contains the smallest x, y and z.
	private Vect area = new Vect(21, 21, 21);
	/**
	 * Centred on x and z (-10 to +10); y runs from -7 to +13.
	 */
	private Vect posOffset = new Vect(-10, -7, -10);
	
	// The position of the axe within the harvest area.
	private Vect posCurrent = new Vect(0, 0, 0);
	
	// The next log block to hew, directly above or below the last one.
	private Vect posNext = null;
	
	// Set to true after reaching the last harvestable block.
	private boolean isFinished = false;
	
	// Idle cycle in ticks (50 ms per tick).
	private int cycle = 40;
	private int current = 0;
	
    private PowerProvider powerProvider;
    private int MAX_ENERGY = 7000;

	public TileLogger() {
        powerProvider = PowerFramework.currentFramework.createPowerProvider();
		powerProvider.configure(20, 25, 25, 25, MAX_ENERGY);
	}
	
    @Override
	public void doWork() {
		
		if (Proxy.isMultiplayerWorld()) {
			return;
		}
		
		// Acts on one call in every cycle + 1 (41 with cycle at 40); the calls in between only
		// count down.
		if (current > 0) {
			current--;
			return;
		} else {
			current = cycle;
		}

		// Checks that 25 power is available, and uses it if it is.
		if (powerProvider.useEnergy(25, 25, true) != 25) {
			return;
		}
		
		// A trunk is followed one block per active call before the area scan resumes.
		if (posNext != null) {
			Vect killMe = posNext;
			posNext = null;
			hewTree(killMe);
			return;
		}
		
		// With no logs left, one call can scan the whole 21 x 21 x 21 area (9261 positions).
		while (!isFinished) {
			advanceAxe();
			Vect posBlock = posCurrent.add(new Vect(j, k, l));
			posBlock = posBlock.add(posOffset);
			int blockid = i.a(posBlock.x, posBlock.y, posBlock.z);

			// Check for a log to hew.
			if (blockid == lr.K.bA) {
				hewTree(posBlock);
				break;
			}

		}
		
		collectSaplings();
		
		dumpStash();
		
		if (isFinished) {
			resetAxe();
		}
	}
	
	private void dumpStash() {
		// Find adjacent inventories.
		gl[] inventories = BlockUtil.getAdjacentInventories(this.i, new Vect(this.j, this.k, l));
		
		// Place the items into the first inventory with room, skipping arboretums.
		for (int stackIndex = 0; stackIndex < harvestStacks.length; stackIndex++) {
			if (harvestStacks[stackIndex] == null || harvestStacks[stackIndex].a <= 0) {
				continue;
			}
			
			for (int invIndex = 0; invIndex < inventories.length; invIndex++) {
				if (harvestStacks[stackIndex] == null) {
					break;
				} else if (inventories[invIndex] instanceof TileArboretum) {
					continue;
				}
				
				for (int slot = 0; slot < inventories[invIndex].a(); slot++) {
					ul stack = inventories[invIndex].d_(slot);
					
					if (stack == null) {
						inventories[invIndex].a(slot, harvestStacks[stackIndex]);
						harvestStacks[stackIndex] = null;
						break;
					} else if (stack.c == harvestStacks[stackIndex].c) {
						
						// Room is judged by the target inventory's own limit: with 60 of 64 held
						// and 10 to place, 4 are added, 6 stay and later slots are tried.
						int available = (inventories[invIndex].d() - stack.a);
						if (available > 0) {
							if (available >= harvestStacks[stackIndex].a) {
								stack.a += harvestStacks[stackIndex].a;
								harvestStacks[stackIndex] = null;
								break;
							} else {
								stack.a = inventories[invIndex].d();
								harvestStacks[stackIndex].a -= available;
							}
						} else {
							continue;
						}
						
					}
				}
			}
		}
	}

	private void collectSaplings() {
		// Find all of the entities within the logger range.
		Vect min = new Vect(j + posOffset.x, k + posOffset.y, l + posOffset.z);
		Vect max = new Vect(j + posOffset.x + area.x, k + posOffset.y + area.y, l + posOffset.z + area.z);
		rp harvestBox = rp.b(min.x, min.y, min.z, max.x, max.y, max.z);
		
		// Retrieve the saplings.
		List list = i.a(kj.class, harvestBox);

		for (int index = 0; index < list.size(); index++) {
			kj entity = (kj) list.get(index);
			if (entity instanceof ee) {
				ee item = (ee) entity;
				// Each matching entity counts as one sapling and is removed, even when the sapling
				// stack already holds 64.
				if (item.a.c == lr.z.bA) {
					storeSapling();
					item.v();
				}
			}
		}
	}

	private void storeSapling() {
		if (harvestStacks[0] == null) {
			harvestStacks[0] = new ul(lr.z, 1);
		} else if (harvestStacks[0].a < d()) {
			harvestStacks[0].a++;
		}
	}

	// Advances the axe through the harvest area, z first, then x, then y.
	private void advanceAxe() {
		if (posCurrent.z < area.z - 1) {
			posCurrent.z++;
		} else {
			posCurrent.z = 0;
			if (posCurrent.x < area.x - 1) {
				posCurrent.x++;
			} else {
				posCurrent.x = 0;
				if (posCurrent.y < area.y - 1) {
					posCurrent.y++;
				} else {
					isFinished = true;
				}
			}
		}
	}

	public void hewTree(Vect posBlock) {
		// Removes the wood block.
		i.g(posBlock.x, posBlock.y, posBlock.z, 0);
		storeWood();
		// Check for an adjacent log block above or below.
		if (i.a(posBlock.x, posBlock.y + 1, posBlock.z) == lr.K.bA) {
			posNext = posBlock.add(new Vect(0, 1, 0));
			return;
			
		} else if (i.a(posBlock.x, posBlock.y - 1, posBlock.z) == lr.K.bA) {
			posNext = posBlock.add(new Vect(0, -1, 0));
			return;
		}
	}
	
	private void storeWood() {
		if (harvestStacks[1] == null) {
			harvestStacks[1] = new ul(lr.K, 1);
		} else if (harvestStacks[1].a < d()) {
			harvestStacks[1].a++;
		}
	}

	// Resets the axe to the beginning of the harvest area.
	public void resetAxe() {
		isFinished = false;
		posCurrent = new Vect(0, 0, 0);
	}
	
	/**
	 * Save / Load
	 */

    @Override
	public void a(xb nbttagcompound) {
    	super.a(nbttagcompound);
        PowerFramework.currentFramework.loadPowerProvider(this, nbttagcompound);

		kk nbttaglist = nbttagcompound.l("Items");
		// The array is sized by a() (2); saved slots outside that range are dropped.
		harvestStacks = new ul[a()];

		for (int i = 0; i < nbttaglist.c(); i++) {
			xb nbttagcompound1 = (xb) nbttaglist.a(i);
			byte slot = nbttagcompound1.c("Slot");

			if (slot >= 0 && slot < harvestStacks.length) {
				harvestStacks[slot] = ul.a(nbttagcompound1);
			}
		}
		
		// posCurrent and posNext are not saved, so after loading the scan starts again from the
		// first corner.
		isFinished = nbttagcompound.m("IsFinished");
	}

    @Override
	public void b(xb nbttagcompound) {
    	super.b(nbttagcompound);
        PowerFramework.currentFramework.savePowerProvider(this, nbttagcompound);

		kk nbttaglist = new kk();

		for (int i = 0; i < harvestStacks.length; i++) {
			if (harvestStacks[i] != null) {
				xb nbttagcompound1 = new xb();
				nbttagcompound1.a("Slot", (byte) i);
				harvestStacks[i].b(nbttagcompound1);
				nbttaglist.a(nbttagcompound1);
			}
		}

		nbttagcompound.a("Items", nbttaglist);

		nbttagcompound.a("IsFinished", isFinished);
	}

    @Override
    public ul d_(int slot) {
    	return harvestStacks[slot];
    }
	
    @Override
	public int a() {
    	return harvestStacks.length;
    }
    
    public ul a(int slot, int amount) {
		if (harvestStacks[slot] == null) {
			return null;
		}

		// When at least the whole stack is requested, the stored stack itself is handed over and
		// the slot emptied.
		if (harvestStacks[slot].a <= amount) {
			ul wantedstack = harvestStacks[slot];
			harvestStacks[slot] = null;
			return wantedstack;
		}

		ul split = harvestStacks[slot].a(amount);

		if (harvestStacks[slot].a == 0) {
			harvestStacks[slot] = null;
		}

		return split;
	}

    @Override
	public void a(int slot, ul stack) {
		harvestStacks[slot] = stack;

		// Stacks placed here are clamped to d() (64).
		if (stack != null && stack.a > d()) {
			stack.a = d();
		}
	}

	public String c() {
		return "Logger";
	}
    
    @Override
    public int d() {
		return 64;
	}

	public boolean a(sz player) {
    	return false;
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
    
    public boolean isActive() {
    	return true;
    }
    
    @Override
    public int powerRequest() {
        if (isActive()) {
            return this.getPowerProvider().maxEnergyReceived;
        } else {
            return 0;
        }
    }

}
