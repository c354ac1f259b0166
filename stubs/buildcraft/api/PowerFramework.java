// Stand-in for the power API's framework: makes providers and keeps them in saved data.
package buildcraft.api;

import unnamed.xb;

public abstract class PowerFramework {
	public static PowerFramework currentFramework;

	public abstract PowerProvider createPowerProvider();

	public abstract void loadPowerProvider(IPowerReceptor receptor, xb tag);

	public abstract void savePowerProvider(IPowerReceptor receptor, xb tag);
}
