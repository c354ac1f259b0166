package forestry.cultivation;

import java.util.Random;

import unnamed.lr;
import unnamed.ng;
import unnamed.rv;

/**
 * A fir: a trunk of logs and a cone of leaves around its upper part, narrowing to a tip.
 */
public class WorldGenFirTrees extends ng {

    public boolean a(rv world, Random random, int x, int y, int z) {
        // Height is 6..9 logs.
        int height = 6 + random.nextInt(4);

        // Nothing is placed when the tree would pass the top of the world or a trunk spot is taken.
        if(y < 1 || y + height + 1 > 128) {
            return false;
        }

        // All checks finish before anything is placed, so a rejected site is left untouched.
        for(int trunkY = y; trunkY < y + height; trunkY++) {
            int id = world.a(x, trunkY, z);
            if(id != 0 && id != lr.y.bA) {
                return false;
            }
        }

        // Leaves from the third log up, widest at the bottom, one leaf on the tip.
        int leavesBottom = y + 2;
        for(int leavesY = leavesBottom; leavesY <= y + height; leavesY++) {
            // For example, with height 6 the radii are 2, 2, 1, 1, 0 from y+2 up, and the tip is
            // one leaf.
            int radius = (y + height - leavesY + 1) / 2;
            for(int dx = -radius; dx <= radius; dx++) {
                for(int dz = -radius; dz <= radius; dz++) {
                    if(Math.abs(dx) + Math.abs(dz) <= radius + 1 && world.a(x + dx, leavesY, z + dz) == 0) {
                        world.d(x + dx, leavesY, z + dz, lr.y.bA);
                    }
                }
            }
        }

        // Logs go in after the leaves so that they replace the leaves in the trunk column.
        for(int trunkY = y; trunkY < y + height; trunkY++) {
            world.d(x, trunkY, z, lr.K.bA);
        }

        return true;
    }
}
