/*
 * Falling soil block that asks for random ticks through a(true). It drops one item of lr.F's block
 * id. On each server tick it may fall like sand and, when lr.K or lr.z blocks sit in the 3×3 layer
 * above, slowly degrades. Degrading counts up the value read by world.e until it reaches
 * degradeDelimiter, then swaps in lr.F's block. Placement and neighbour changes both call world.a
 * with this block's id and 3.
 */
package forestry;

import forge.ITextureProvider;

import java.util.Random;

import unnamed.lr;
import unnamed.rv;
import unnamed.va;
import unnamed.wa;

public class BlockHumus extends lr implements ITextureProvider {
	
	/**
	 * Example: a stored value of 8 becomes 9 on the next successful roll, reaches this limit, and
	 * the block is replaced.
	 */
	private int degradeDelimiter = 9;
	private int texture = 1;
	
	public BlockHumus(int id, int j) {
		super(id, j, wa.o);
		a(true);
		
		c(0.5F);
	}
	
    public int f() {
        return 300;
    }
	
    public int a(int i, Random random) {
        return lr.F.bA;
    }
	
    public int a(Random random) {
        return 1;
    }
	
	@Override
    public void a(rv world, int i, int j, int k, Random random) {
		if(Proxy.isMultiplayerWorld())
			return;

		// Falling runs before the root check, yet isEnrooted still looks above the original
		// coordinates even if the block just moved.
		super.a(world, i, j, k, random);
		tryToFall(world, i, j, k);
		
		if(isEnrooted(world, i, j, k))
			degradeSoil(world, i, j, k);
    }
	
	private boolean isEnrooted(rv world, int i, int j, int k) {
		// Scans only the layer directly above, x and z each from -1 to 1. That is nine cells,
		// including the one straight overhead.
		for(int x = -1; x < 2; x++)
			for(int z = -1; z < 2; z++) {
			  	int blockid = world.a(i + x, j + 1, k + z);
			  	if(blockid == lr.K.bA
			  			|| blockid == lr.z.bA)
			  		return true;
			}
		
		return false;
	}
	
	private void degradeSoil(rv world, int i, int j, int k) {
		// Only about 1 in 30 enrooted ticks advance the count.
		if(world.w.nextInt(30) != 0)
			return;
		
		int meta = world.e(i, j, k);
		meta++;
		if(meta >= degradeDelimiter)
			world.g(i, j, k, lr.F.bA);
		else
			world.f(i, j, k, meta);
	}
	
    public void a(rv world, int i, int j, int k) {
        world.a(i, j, k, bA, 3);
    }
	
    public void a(rv world, int i, int j, int k, int l) {
        world.a(i, j, k, bA, 3);
    }
	
	private void tryToFall(rv world, int i, int j, int k) {
        // The j >= 0 check runs after canFallBelow has already looked below.
        if (canFallBelow(world, i, j - 1, k) && j >= 0) {
            // If world.b reports the 32-block box and fallInstantly is false, a va entity carrying
            // this id is spawned. Otherwise the block is cleared and moved down at once.
            byte range = 32;
            if (!fallInstantly
                    && world.b(i - range, j - range, k - range, i + range, j + range, k + range)) {
                va entityfallingsand = new va(world, i + 0.5F, j + 0.5F, k + 0.5F, bA);
                world.a(entityfallingsand);
            } else {
                world.g(i, j, k, 0);
                // Walks j down while the cell below can be fallen into. If it ends at 0 the block
                // is not placed again, so the humus is lost.
                while (canFallBelow(world, i, j - 1, k) && j > 0) {
                    j--;
                }
                if (j > 0) {
                    world.g(i, j, k, bA);
                }
            }
        }
    }
	
	/**
	 * A cell counts as fall-through when it is empty (id 0), is lr.as's block, or its material is
	 * wa.g or wa.h.
	 */
	public static boolean canFallBelow(rv world, int i, int j, int k) {
        int blockId = world.a(i, j, k);
        if (blockId == 0) {
            return true;
        }
        if (blockId == lr.as.bA) {
            return true;
        }
        wa material = lr.m[blockId].bN;
        if (material == wa.g) {
            return true;
        }
        return material == wa.h;
    }

    /**
     * Static, so setting it affects every humus block at once.
     */
    public static boolean fallInstantly = false;
		
	public int a(int i, int j) {
		return texture;
	}
	
	@Override
	public String getTextureFile() {
		return ForestryCore.textureBlocks;
	}
}
