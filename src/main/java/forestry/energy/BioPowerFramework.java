package forestry.energy;

import buildcraft.api.IPowerReceptor;
import buildcraft.api.PowerFramework;
import buildcraft.api.PowerProvider;

import unnamed.xb;

/**
 * The mod's default power framework: plain providers whose stored energy is kept in the
 * receptor's saved data.
 */
public class BioPowerFramework extends PowerFramework {

    public PowerProvider createPowerProvider() {
        return new PowerProvider();
    }

    public void loadPowerProvider(IPowerReceptor receptor, xb nbttagcompound) {
        // Only the stored energy is restored; limits come from the receptor's own configure call,
        // so its provider must already exist.
        receptor.getPowerProvider().energyStored = nbttagcompound.e("EnergyStored");
    }

    public void savePowerProvider(IPowerReceptor receptor, xb nbttagcompound) {
        nbttagcompound.a("EnergyStored", receptor.getPowerProvider().energyStored);
    }
}
