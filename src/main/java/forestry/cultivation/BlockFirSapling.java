package forestry.cultivation;

import forestry.ForestryCore;

import java.util.Random;

import unnamed.lr;
import unnamed.rv;
import unnamed.te;

public class BlockFirSapling extends te {

    public BlockFirSapling(int i, int j) {
        super(i, j);
        c(0.0F);
    }

    /**
     * Only humus counts as valid soil for planting and staying planted.
     */
    protected boolean b_(int i) {
        return i == ForestryCore.humus.bA;
    }

    /**
     * Grows a fir tree in place of the sapling, restoring the sapling if generation fails.
     */
    public void c(rv world, int x, int y, int z, Random random) {
        // The sapling is cleared first so the generator sees an empty spot at the trunk position;
        // it is put back only when generation reports failure.
        world.d(x, y, z, 0);

        if(!new WorldGenFirTrees().a(world, random, x, y, z)) {
            world.d(x, y, z, bA);
        }
    }

    public int a(int i, Random random) {
    	return lr.z.bA;
    }
    
}
