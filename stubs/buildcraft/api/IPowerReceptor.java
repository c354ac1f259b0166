// Stand-in for the power API's receiver of energy.
package buildcraft.api;

public interface IPowerReceptor {
	void setPowerProvider(PowerProvider provider);
	PowerProvider getPowerProvider();
	void doWork();
	int powerRequest();
}
