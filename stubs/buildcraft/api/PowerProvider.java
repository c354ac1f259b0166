// Stand-in for the power API's provider: counts, caps and spends the energy a receptor holds.
package buildcraft.api;

public class PowerProvider {
	public int latency;
	public int minEnergyReceived;
	public int maxEnergyReceived;
	public int minActivationEnergy;
	public int maxEnergyStored;
	public int energyStored;
	private int ticksSinceWork;

	public void configure(int latency, int minEnergyReceived, int maxEnergyReceived, int minActivationEnergy, int maxEnergyStored) {
		this.latency = latency;
		this.minEnergyReceived = minEnergyReceived;
		this.maxEnergyReceived = maxEnergyReceived;
		this.minActivationEnergy = minActivationEnergy;
		this.maxEnergyStored = maxEnergyStored;
	}

	// takes at most maxEnergyReceived, and no more than there is room for; returns what it took
	public int receiveEnergy(int quantity) {
		int taken = Math.max(0, Math.min(Math.min(quantity, maxEnergyReceived), maxEnergyStored - energyStored));
		energyStored += taken;
		return taken;
	}

	public int useEnergy(int min, int max, boolean doUse) {
		if (energyStored < min) {
			return 0;
		}
		int used = Math.min(max, energyStored);
		if (doUse) {
			energyStored -= used;
		}
		return used;
	}

	// called each tick of the receptor
	public void update(IPowerReceptor receptor) {
		ticksSinceWork++;
		if (ticksSinceWork >= latency && energyStored >= minActivationEnergy) {
			ticksSinceWork = 0;
			receptor.doWork();
		}
	}
}
