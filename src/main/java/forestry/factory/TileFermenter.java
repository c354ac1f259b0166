/*
 * Tile entity for the fermenter, holding three item slots (0 fermentation input, 1 fuel, 2
 * bucket), a water tank and a melange tank, all of the same capacity. Energy arrives through a
 * BuildCraft PowerProvider. Each doWork that draws the activation energy runs one burn() step,
 * which spends a fuel tick and a unit of water to advance fermentation, turning finished cycles
 * into melange. Water comes in through fill() or water buckets, and melange leaves through empty()
 * or by filling empty buckets in b_(). Automated item input goes through addItem by side, and
 * extraction always yields nothing. Timers, tanks, slots and power are saved and restored through
 * NBT.
 */
package forestry.factory;

import buildcraft.api.ILiquidContainer;
import buildcraft.api.IPowerReceptor;
import buildcraft.api.ISpecialInventory;
import buildcraft.api.Orientations;
import buildcraft.api.PowerFramework;
import buildcraft.api.PowerProvider;

import forestry.DEFAULTS;
import forestry.ForestryCore;
import forestry.Proxy;
import forestry.TankSlot;
import forestry.TileForestry;

import unnamed.gl;
import unnamed.kk;
import unnamed.lr;
import unnamed.sv;
import unnamed.sz;
import unnamed.ul;
import unnamed.xb;

public class TileFermenter extends TileForestry implements
        ILiquidContainer, gl, ISpecialInventory, IPowerReceptor {

    /**
     * Fixed at three slots: 0 holds the item being fermented, 1 holds fuel, and 2 holds buckets.
     */
    private ul inventoryStacks[];
    public TankSlot waterSlot;
    public TankSlot melangeSlot;
    /**
     * Counts burn() steps toward fermentationTotalTime; a total of 0 means that no cycle is
     * running.
     */
    public int fermentationTime;
    public int fermentationTotalTime;
    /**
     * Counts down by one per productive burn() step; fuelTotalTime keeps the starting value for
     * the progress bar.
     */
    public int fuelBurnTime;
    public int fuelTotalTime;

    private PowerProvider powerProvider;

    public ul getFermentationStack() {
        return inventoryStacks[0];
    }

    public ul getFuelStack() {
        return inventoryStacks[1];
    }

    public TileFermenter() {
        inventoryStacks = new ul[3];
        waterSlot = new TankSlot(DEFAULTS.FERMENTER_TANK_CAPACITY);
        melangeSlot = new TankSlot(DEFAULTS.FERMENTER_TANK_CAPACITY);
        fermentationTime = 0;
        fermentationTotalTime = 0;
        fuelBurnTime = 0;
        fuelTotalTime = 0;

        // Power settings all come from the DEFAULTS fermenter constants.
        powerProvider = PowerFramework.currentFramework.createPowerProvider();
        powerProvider.configure(DEFAULTS.FERMENTER_POWER_LATENCY, DEFAULTS.FERMENTER_POWER_MIN_ENERGY_RECEIVED,
                DEFAULTS.FERMENTER_POWER_MAX_ENERGY_RECEIVED, DEFAULTS.FERMENTER_POWER_MIN_ACTIVATION_ENERGY,
                DEFAULTS.FERMENTER_POWER_MAX_ENERGY);
    }

    public void b_() {
        super.b_();

        // Slot 2 handles buckets. A water bucket becomes an empty bucket only when its 1000 water
        // fits in the tank. An empty bucket becomes a melange bucket only when a full 1000 melange
        // can be drawn.
        if(inventoryStacks[2] != null) {
            if(inventoryStacks[2].a().br == sv.ay.br) {
                // A simulated fill is done first, so a bucket is only swapped when the whole 1000
                // fits; a partial fill leaves both the tank and the bucket unchanged.
                if(waterSlot.fill(null, DEFAULTS.BUCKET_VOLUME, lr.C.bA, false) == DEFAULTS.BUCKET_VOLUME) {
                    waterSlot.fill(null, DEFAULTS.BUCKET_VOLUME, lr.C.bA, true);
                    inventoryStacks[2] = new ul(sv.ax);
                }
            } else if(inventoryStacks[2].a().br == sv.ax.br) {
                // empty(..., false) only reports the amount, e.g. 700 stored returns 700 and the
                // bucket stays empty until 1000 is available.
                if(empty(DEFAULTS.BUCKET_VOLUME, false) == DEFAULTS.BUCKET_VOLUME) {
                    empty(DEFAULTS.BUCKET_VOLUME, true);
                    inventoryStacks[2] = new ul(ForestryCore.bucketMelange);
                }
            }
        }
    }

    public void a(xb nbttagcompound) {
        super.a(nbttagcompound);

        PowerFramework.currentFramework.loadPowerProvider(this, nbttagcompound);

        // Fresh tanks are created so that saves without tank tags load with empty tanks instead of
        // keeping the old contents.
        waterSlot = new TankSlot(DEFAULTS.FERMENTER_TANK_CAPACITY);
        melangeSlot = new TankSlot(DEFAULTS.FERMENTER_TANK_CAPACITY);
        
        // Both tanks are read only when WaterSlot is present; b(xb) always writes both keys
        // together.
        if(nbttagcompound.b("WaterSlot")) {
            waterSlot.readFromNBT(nbttagcompound.k("WaterSlot"));
            melangeSlot.readFromNBT(nbttagcompound.k("MelangeSlot"));
        }
        
        fermentationTime = nbttagcompound.e("FermentationTime");
        fermentationTotalTime = nbttagcompound.e("FermentationTotalTime");
        fuelBurnTime = nbttagcompound.e("FuelBurnTime");
        fuelTotalTime = nbttagcompound.e("FuelTotalTime");
        
        kk nbttaglist = nbttagcompound.l("Items");
        // Rebuilt at the current slot count (3); slots absent from the list stay null.
        inventoryStacks = new ul[a()];
        
        for(int k = 0; k < nbttaglist.c(); k++) {
            xb nbttagcompound1 = (xb)nbttaglist.a(k);
            byte slot = nbttagcompound1.c("Slot");
            
            // Entries with slot indices outside 0..2 are ignored instead of throwing.
            if(slot >= 0 && slot < inventoryStacks.length) {
                inventoryStacks[slot] = ul.a(nbttagcompound1);
            }
        }
    }

    public void b(xb nbttagcompound) {
        super.b(nbttagcompound);

        PowerFramework.currentFramework.savePowerProvider(this, nbttagcompound);

        xb NBTwaterSlot = new xb();
        xb NBTmelangeSlot = new xb();
        waterSlot.writeFromNBT(NBTwaterSlot);
        melangeSlot.writeFromNBT(NBTmelangeSlot);
        
        nbttagcompound.a("WaterSlot", NBTwaterSlot);
        nbttagcompound.a("MelangeSlot", NBTmelangeSlot);
        
        nbttagcompound.a("FermentationTime", fermentationTime);
        nbttagcompound.a("FermentationTotalTime", fermentationTotalTime);
        nbttagcompound.a("FuelBurnTime", fuelBurnTime);
        nbttagcompound.a("FuelTotalTime", fuelTotalTime);
        
        kk nbttaglist = new kk();

        // Empty slots are not written, which load turns back into nulls.
        for(int i = 0; i < inventoryStacks.length; i++) {
            if(inventoryStacks[i] != null) {
                xb nbttagcompound1 = new xb();
                nbttagcompound1.a("Slot", (byte)i);
                inventoryStacks[i].b(nbttagcompound1);
                nbttaglist.a(nbttagcompound1);
            }
        }

        nbttagcompound.a("Items", nbttaglist);
    }

    /**
     * A step does work only with fuel burning, water above 0 and melange below capacity; it then
     * uses one fuel tick and one water unit. Once fuel has run out it instead tries to start the
     * next fuel item, so a step with fuel but no water or no melange room does nothing.
     */
    public void burn() {

        if(fuelBurnTime > 0 && waterSlot.quantity > 0 && melangeSlot.quantity < DEFAULTS.FERMENTER_TANK_CAPACITY) {
            fuelBurnTime--;
            waterSlot.quantity--;

            fermentationTime++;
            // Melange is credited for whatever is in slot 0 when a cycle ends, and one item for
            // the next cycle is removed only as that cycle starts; with the total at 0, the first
            // productive step ends an empty cycle at once and starts a real one.
            if(fermentationTime >= fermentationTotalTime) {
                addMelange(determineFermentationValue(getFermentationStack()));

                fermentationTime = 0;
                fermentationTotalTime = determineFermentationTime(getFermentationStack());

                // A total of 0 (empty slot or unusable item) consumes nothing and leaves the next
                // step to retry.
                if(fermentationTotalTime > 0) {
                    a(0, 1);
                }
            }
        } else if(fuelBurnTime <= 0) {
           // fuelTotalTime is set together with fuelBurnTime so that the burn bar starts full.
           fuelBurnTime = fuelTotalTime = determineFuelValue(getFuelStack());

            if(fuelBurnTime > 0) {
                // One fuel item is used only when it gives a positive burn time; otherwise both
                // timers stay 0.
                a(1, 1);
            }
        }
    }

    /**
     * The fill can go past capacity, so the quantity is clamped afterwards and anything beyond is
     * lost.
     */
    private void addMelange(int amount) {
        melangeSlot.fill(null, amount, ForestryCore.melangeStill.bA, true);
        if(melangeSlot.quantity > DEFAULTS.FERMENTER_TANK_CAPACITY) {
            melangeSlot.quantity = DEFAULTS.FERMENTER_TANK_CAPACITY;
        }
    }

    /**
     * Only items whose a().br matches lr.z.bA ferment; anything else returns 0, which burn()
     * treats as nothing to do.
     */
    private int determineFermentationTime(ul item) {
        if(item == null) {
            return 0;
        }

        if(item.a().br == lr.z.bA) {
            return DEFAULTS.FERMENTER_FERMENTATION_TIME_SAPLING;
        } else {
            return 0;
        }
    }

    private int determineFermentationValue(ul item) {
        if(item == null) {
            return 0;
        }

        if(item.a().br == lr.z.bA) {
            return DEFAULTS.FERMENTER_FERMENTATION_VALUE_SAPLING;
        } else {
            return 0;
        }
    }

    /**
     * Both fertilizer items give the same burn time; any other item gives 0.
     */
    private int determineFuelValue(ul item) {
        if(item == null) {
            return 0;
        }

        if(item.a().br == ForestryCore.fertilizerCompound.br) {
            return DEFAULTS.FERMENTER_FUEL_VALUE_FERTILIZER;
        } else if(item.a().br == ForestryCore.fertilizerBio.br) {
            return DEFAULTS.FERMENTER_FUEL_VALUE_FERTILIZER;
        } else {
            return 0;
        }
    }

    public boolean isBurning() {
        return fuelBurnTime > 0;
    }

    /**
     * Integer division truncates; e.g. 30 of 120 ticks with i = 24 gives 6. A total of 0 returns 0
     * instead of dividing by zero.
     */
    public int getBurnTimeRemainingScaled(int i) {
        if(fuelTotalTime == 0) {
            return 0;
        }

        return (fuelBurnTime * i) / fuelTotalTime;
    }

    public int getFermentationProgressScaled(int i) {
        if(fermentationTotalTime == 0) {
            return 0;
        }

        return (fermentationTime * i) / fermentationTotalTime;
    }


    public int getWaterScaled(int i) {
        return (waterSlot.quantity * i) / DEFAULTS.FERMENTER_TANK_CAPACITY;
    }

    public int getMelangeScaled(int i) {
        return (melangeSlot.quantity * i) / DEFAULTS.FERMENTER_TANK_CAPACITY;
    }

    /**
     * One burn() step per call, and only when exactly the activation energy is drawn; a shortfall
     * skips the step, so the rate of work follows the energy supplied.
     */
    public void doWork() {

        if(Proxy.isMultiplayerWorld()) {
            return;
        }

        if(powerProvider.useEnergy(DEFAULTS.FERMENTER_POWER_MIN_ACTIVATION_ENERGY, DEFAULTS.FERMENTER_POWER_MIN_ACTIVATION_ENERGY, true)
                != DEFAULTS.FERMENTER_POWER_MIN_ACTIVATION_ENERGY) {
            return;
        }
        
        burn();
    }

    public void setPowerProvider(PowerProvider provider) {
        powerProvider = provider;
    }

    public PowerProvider getPowerProvider() {
        return powerProvider;
    }

    /**
     * Always asks for the provider's maximum intake, regardless of tank or fuel state.
     */
    public int powerRequest() {
        return getPowerProvider().maxEnergyReceived;
    }

    public int a() {
        return inventoryStacks.length;
    }

    public ul d_(int slot) {
        return inventoryStacks[slot];
    }

    /**
     * Takes the whole stack when amount covers it (e.g. 1 held, 1 asked); otherwise splits off
     * amount and clears the slot if the remainder's a is 0.
     */
    public ul a(int slot, int amount) {
        if(inventoryStacks[slot] == null) {
            return null;
        }

        if(inventoryStacks[slot].a <= amount) {
            ul stack = inventoryStacks[slot];
            inventoryStacks[slot] = null;
            return stack;
        }

        ul split = inventoryStacks[slot].a(amount);
        
        if(inventoryStacks[slot].a == 0) {
            inventoryStacks[slot] = null;
        }
        
        return split;
    }

    /**
     * Over-sized stacks are clamped to d() (64) in place.
     */
    public void a(int slot, ul stack) {
        inventoryStacks[slot] = stack;
        
        if(stack != null && stack.a > d()) {
        	stack.a = d();
        }
    }

    public String c() {
        return "Fermenter";
    }

    public int d() {
        return 64;
    }

    /**
     * False once i.b(j, k, l) is no longer this object; otherwise the f value for the block centre
     * must be at most 64.
     */
    public boolean a(sz entityplayer) {
        if(i.b(j, k, l) != this) {
            return false;
        } else {
            return entityplayer.f(j + 0.5D, k + 0.5D, l + 0.5D) <= 64D;
        }
    }

    public void x_() {
    }

    public void y_() {
    }

    /**
     * Only lr.C.bA is accepted, and only into the water tank; any other id returns 0, filling
     * nothing.
     */
    public int fill(Orientations from, int quantity, int id, boolean doFill) {
        if(id != lr.C.bA) {
            return 0;
        }

        return waterSlot.fill(from, quantity, id, doFill);
    }

    /**
     * Returns min(stored, quantityMax); doEmpty false only reports, e.g. 700 stored and max 1000
     * returns 700, and with doEmpty the tank goes to 0.
     */
    public int empty(int quantityMax, boolean doEmpty) {
        int product = 0;

        if(melangeSlot.quantity >= quantityMax) {
            product = quantityMax;

            if(doEmpty) {
                melangeSlot.quantity -= quantityMax;
            }
        } else {
            product = melangeSlot.quantity;

            if(doEmpty) {
                melangeSlot.quantity = 0;
            }
        }
        
        return product;
    }

    public int getLiquidQuantity() {
        return melangeSlot.quantity;
    }

    public int getCapacity() {
        return DEFAULTS.FERMENTER_TANK_CAPACITY;
    }

    public int getLiquidId() {
        return melangeSlot.liquidId;
    }

    /**
     * The bottom side feeds fertilizerCompound into fuel slot 1, the top side feeds lr.z.bA items
     * into slot 0, and other sides refuse. True means the whole stack fit; a partial fit still
     * moves items when doAdd is set but returns false.
     */
    public boolean addItem(ul stack, boolean doAdd, Orientations from) {
        if(from == Orientations.YNeg) {
            if(stack.a().br != ForestryCore.fertilizerCompound.br) {
                return false;
            }
            
            // Free room is 64 minus the current count; e.g. 60 held and 10 offered gives 4 moved,
            // a full slot of 64 and 6 left in the offered stack.
            int space = 0;
            if(getFuelStack() == null) {
                space = d();
            } else {
                space = d() - getFuelStack().a;
            }
            
            if(space <= 0) {
            	return false;
            }
            
            // An empty slot gets a copy via stack.k(), and the caller's stack count is zeroed to
            // show that it was fully taken.
            if(space >= stack.a) {
                if(doAdd) {
                    if(getFuelStack() == null) {
                        inventoryStacks[1] = stack.k();
                    } else {
                        getFuelStack().a += stack.a;
                    }
                    
                    stack.a = 0;
                }

                return true;
            }

            if(doAdd) {
                getFuelStack().a += space;
                stack.a -= space;
            }
        } else if(from == Orientations.YPos) {
            // Same room and copy rules as the bottom side, applied to slot 0.
            if(stack.a().br != lr.z.bA) {
                return false;
            }
            
            int space = 0;
            if(getFermentationStack() == null) {
                space = d();
            } else {
                space = d() - getFermentationStack().a;
            }
            
            if(space <= 0) {
            	return false;
            }
            
            if(space >= stack.a) {
                if(doAdd) {
                    if(getFermentationStack() == null) {
                        inventoryStacks[0] = stack.k();
                    } else {
                        getFermentationStack().a += stack.a;
                    }
                    
                    stack.a = 0;
                }

                return true;
            }

            if(doAdd) {
                getFermentationStack().a += space;
                stack.a -= space;
            }
        }
        
        return false;
    }

    /**
     * Nothing can be pulled out through this interface; it always returns null.
     */
    public ul extractItem(boolean doRemove, Orientations from) {
        return null;
    }
}
