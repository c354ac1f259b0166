/*
 * Burns liquid fuel in an engine tile. fill() admits water, melange or lava into a TankSlot.
 * Unless Proxy reports a multiplayer world, each b_() tick calls burn(), which drains one unit and
 * turns it into energy and heat. Heat then falls by an amount that depends on its band and is
 * clamped. The energy reaches an IPowerReceptor in the facing direction only when the engine is
 * hot enough. Orientation, tank and heat are saved under NBT keys that a() reads back, and
 * GuiEngine shows the fuel and heat gauges.
 */
package forestry.energy;

import buildcraft.api.ILiquidContainer;
import buildcraft.api.IPowerReceptor;
import buildcraft.api.Orientations;

import forestry.DEFAULTS;
import forestry.ForestryCore;
import forestry.Proxy;
import forestry.TankSlot;
import forestry.TileForestry;

import unnamed.ij;
import unnamed.lr;
import unnamed.xb;

/**
 * Biogas engine: burns water, melange or lava from its tank. Once hot enough, the energy it makes
 * goes to the power receptor on the side it faces.
 */
public class TileEngine extends TileForestry implements ILiquidContainer {

    /**
     * Created with the engine's tank capacity, and replaced with a fresh tank whenever the tile is
     * loaded.
     */
    public TankSlot fuelSlot = new TankSlot(DEFAULTS.ENGINE_TANK_CAPACITY);
    /**
     * Kept between 0 and ENGINE_BRONZE_HEAT_MAX by the clamp in b_().
     */
    public int heat = 0;
    public Orientations orientation = Orientations.YPos;
    private boolean burning = false;

    public void b_() {
        super.b_();

        if(Proxy.isMultiplayerWorld()) {
            return;
        }

        // Burning runs before heat loss, so the heat a unit adds is reduced by this tick's loss
        // before the operating check.
        int energy = burn();

        // Heat is lost faster the hotter the engine runs.
        if(heat < DEFAULTS.ENGINE_BRONZE_TEMPERATURE_OPERATING) {
            heat -= DEFAULTS.ENGINE_BRONZE_HEAT_LOSS_COOL;
        } else if(heat <= DEFAULTS.ENGINE_BRONZE_TEMPERATURE_OVERHEATING) {
            heat -= DEFAULTS.ENGINE_BRONZE_HEAT_LOSS_OPERATING;
        } else {
            heat -= DEFAULTS.ENGINE_BRONZE_HEAT_LOSS_OVERHEATING;
        }
        // Clamping after the loss keeps heat from going negative. For example, a cold engine with
        // no fuel stays at 0 instead of dropping further each tick.
        heat = Math.max(0, Math.min(heat, DEFAULTS.ENGINE_BRONZE_HEAT_MAX));

        // Below operating temperature the energy is lost.
        if(energy > 0 && heat >= DEFAULTS.ENGINE_BRONZE_TEMPERATURE_OPERATING) {
            ij tile = getFacingTile();
            if(tile instanceof IPowerReceptor) {
                ((IPowerReceptor)tile).getPowerProvider().receiveEnergy(energy);
            }
        }
    }

    // Burns one unit of fuel, heats the engine and returns the energy made.
    private int burn() {
        // Set on every call, so isBurning() reports whether this tick found fuel in the tank.
        burning = fuelSlot.quantity > 0;
        if(!burning) {
            return 0;
        }

        // Exactly one unit is used per tick, whatever the liquid.
        fuelSlot.quantity--;
        int energy = 0;

        if(fuelSlot.liquidId == lr.C.bA) {
            energy = DEFAULTS.ENGINE_FUEL_VALUE_WATER;
        } else if(fuelSlot.liquidId == ForestryCore.melangeStill.bA) {
            energy = DEFAULTS.ENGINE_FUEL_VALUE_MELANGE;
        } else {
            // Any liquid other than water or melange can only be lava, because fill() admits no
            // other ids. Lava adds heat directly and makes no energy, so the line below adds
            // nothing for it.
            heat += DEFAULTS.ENGINE_HEAT_VALUE_LAVA;
        }

        // Heat from water or melange is proportional to the energy made that tick.
        heat += energy * DEFAULTS.ENGINE_BRONZE_HEAT_GENERATION_ENERGY;
        return energy;
    }

    private ij getFacingTile() {
        int x = j, y = k, z = l;

        switch(orientation) {
            case YNeg: y--; break;
            case YPos: y++; break;
            case ZNeg: z--; break;
            case ZPos: z++; break;
            case XNeg: x--; break;
            // XPos, and any other orientation value, picks the +x neighbour.
            default:   x++; break;
        }

        // May return null or a tile that is not a receptor; b_() checks with instanceof before
        // passing on energy.
        return i.b(x, y, z);
    }

    public boolean isBurning() {
        return burning;
    }

    // Turns the engine to the next of the six orientations.
    public void rotateEngine() {
        // Cycles through the first six enum values in declaration order; ordinal 5 wraps back to
        // 0.
        orientation = Orientations.values()[(orientation.ordinal() + 1) % 6];
    }

    public int getFuelScaled(int i) {
        // Integer division truncates: a half-full tank scaled to 58 gives 29, and any level below
        // one pixel shows as 0.
        return (fuelSlot.quantity * i) / DEFAULTS.ENGINE_TANK_CAPACITY;
    }

    public int getHeatScaled(int i) {
        return (heat * i) / DEFAULTS.ENGINE_BRONZE_HEAT_MAX;
    }

    public void a(xb nbttagcompound) {
        super.a(nbttagcompound);

        // Reads back the ordinal that b() stores, as an index into Orientations.values().
        orientation = Orientations.values()[nbttagcompound.e("Orientation")];
        // The tank is rebuilt with the default capacity, then its quantity and liquid are read
        // from the nested FuelSlot compound.
        fuelSlot = new TankSlot(DEFAULTS.ENGINE_TANK_CAPACITY);
        fuelSlot.readFromNBT(nbttagcompound.k("FuelSlot"));
        heat = nbttagcompound.e("Heat");
    }

    public void b(xb nbttagcompound) {
        super.b(nbttagcompound);

        xb NBTfuelSlot = new xb();
        fuelSlot.writeFromNBT(NBTfuelSlot);

        nbttagcompound.a("Orientation", orientation.ordinal());
        nbttagcompound.a("FuelSlot", NBTfuelSlot);
        nbttagcompound.a("Heat", heat);
    }

    /**
     * Liquids: water, melange and lava are burnt; any other liquid is refused.
     */
    public int fill(Orientations from, int quantity, int id, boolean doFill) {
        // Only the three liquids burn() handles are admitted. TankSlot then also refuses a
        // different liquid while the tank still holds some.
        if(id != lr.C.bA && id != ForestryCore.melangeStill.bA && id != lr.ab.bA) {
            return 0;
        }

        return fuelSlot.fill(from, quantity, id, doFill);
    }

    /**
     * Always returns 0, so nothing can be drawn out; the tank empties only by burning.
     */
    public int empty(int quantityMax, boolean doEmpty) {
        return 0;
    }

    public int getLiquidQuantity() {
        return fuelSlot.quantity;
    }

    public int getCapacity() {
        return DEFAULTS.ENGINE_TANK_CAPACITY;
    }

    public int getLiquidId() {
        return fuelSlot.liquidId;
    }
}
