package forestry;

import buildcraft.api.IPowerReceptor;

import unnamed.ij;

/**
 * Base of the mod's tile entities. A tile that receives power has its provider updated every tick,
 * which calls doWork() once enough energy is stored.
 */
public class TileForestry extends ij {

	@Override
	public void b_() {
		// Subclasses overriding b_ must call super.b_(), or their provider stops updating.
		if (this instanceof IPowerReceptor) {
			IPowerReceptor receptor = (IPowerReceptor) this;
			receptor.getPowerProvider().update(receptor);
		}
	}
}
