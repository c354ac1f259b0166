package forestry;

import unnamed.nb;
import unnamed.rv;

/**
 * The brownish-green dust a burning biogas engine puffs out.
 */
public class EntityBiodustFX extends nb {

	public EntityBiodustFX(rv world, double x, double y, double z, float motionX, float motionY, float motionZ) {
		super(world, x, y, z, motionX, motionY, motionZ);
		// These three are fixed for every puff, whatever position and motion are passed in.
		ah = 0.45F;
		ai = 0.55F;
		aj = 0.2F;
	}
}
