/*
 * Block with a TileArboretum tile entity, which right-clicking hands to Proxy.openArboretumGUI.
 * Each world-changing hook returns at once when Proxy.isMultiplayerWorld() is true. When added to
 * the world, the block picks a direction value from its solid neighbours. When an entity places
 * it, the value comes from that entity's yaw instead. In both cases the value goes to world.f. On
 * removal, unless keepInventory is set, every stack in the tile is dropped as item entities before
 * the superclass removal runs. The texture lookup compares its two arguments to choose between the
 * front, top and side fields.
 */
package forestry;

import forge.ITextureProvider;

import java.util.ArrayList;
import java.util.Random;

import unnamed.ee;
import unnamed.et;
import unnamed.ij;
import unnamed.lr;
import unnamed.rv;
import unnamed.sz;
import unnamed.ul;
import unnamed.wa;
import unnamed.wd;
import unnamed.zt;

public class BlockArboretum extends zt implements ITextureProvider {
	/**
	 * Static, so it is shared by every arboretum block. While false, b_ spills the tile's
	 * contents. It is never set to true in this class.
	 */
	private static boolean keepInventory = false;
	
	private Random random;
	/**
	 * Raw list seeded in the constructor with this block's own bA. addHolyBlockId appends Integer
	 * values without checking for duplicates.
	 */
	public ArrayList holyBlocks = new ArrayList();
	
	/**
	 * All three texture fields start at 2, so a(int, int) currently yields index 2 whichever
	 * branch it takes.
	 */
	private int textureFront = 2;
	private int textureTop = 2;
	private int textureSide = 2;
	
	public BlockArboretum(int i, int j) {
		super(i, j, wa.e);
		c(1.5F);
		
		random = new Random();
		
		holyBlocks.add(bA);
	}
	
	public void addHolyBlockId(int id) {
		holyBlocks.add(id);
	}
	
	public ij m_() {
		return new TileArboretum();
	}
	
	/**
	 * Casts the tile at the clicked position without a null or type check, so a TileArboretum must
	 * be there. Returning true reports the click as handled.
	 */
	public boolean b(rv world, int i, int j, int k, sz entityplayer) {
        TileArboretum tile = (TileArboretum) world.b(i, j, k);
        
        Proxy.openArboretumGUI(entityplayer, tile);
	    return true;
	}
	
	@Override
	public void a(rv world, int i, int j, int k) {
		// Returning early here skips super.a as well as setDefaultDirection, so neither runs in a
		// multiplayer world.
		if(Proxy.isMultiplayerWorld())
			return;

		super.a(world, i, j, k);
	
		setDefaultDirection(world, i, j, k);
	}
	
	private void setDefaultDirection(rv world, int x, int y, int z) {
		if(Proxy.isMultiplayerWorld())
			return;

		// Reads the four horizontal neighbours, z-1, z+1, x-1 and x+1, and tests each id against
		// the lr.o flag table.
		int blockId1 = world.a(x, y, z - 1);
		int blockId2 = world.a(x, y, z + 1);
		int blockId3 = world.a(x - 1, y, z);
		int blockId4 = world.a(x + 1, y, z);
		// 3 is kept when both or neither of a pair are flagged. The x-axis tests come last, so
		// they override the z result. For example, flags at z+1 and x-1 only give 2 and then 5,
		// and 5 is stored.
		byte dir = 3;
		if (lr.o[blockId1] && !lr.o[blockId2]) {
			dir = 3;
		}
		if (lr.o[blockId2] && !lr.o[blockId1]) {
			dir = 2;
		}
		if (lr.o[blockId3] && !lr.o[blockId4]) {
			dir = 5;
		}
		if (lr.o[blockId4] && !lr.o[blockId3]) {
			dir = 4;
		}
		world.f(x, y, z, dir);
	}
	
	public void a(rv world, int i, int j, int k, wd entityliving) {
		if(Proxy.isMultiplayerWorld())
			return;

		// The & 3 mask keeps l in 0..3 even if et.b returns a negative or large value, so exactly
		// one branch below runs. The mapping is 0→2, 1→5, 2→3 and 3→4.
		int l = et.b(entityliving.u * 4F / 360F + 0.5D) & 3;
		if (l == 0) {
			world.f(i, j, k, 2);
		}
		if (l == 1) {
			world.f(i, j, k, 5);
		}
		if (l == 2) {
			world.f(i, j, k, 3);
		}
		if (l == 3) {
			world.f(i, j, k, 4);
		}
	}
		
	@Override
    public void b_(rv world, int i, int j, int k) {
		if(Proxy.isMultiplayerWorld())
			return;

		if (!keepInventory) {
			TileArboretum tileentityarboretum = (TileArboretum) world.b(i, j, k);

	        if (tileentityarboretum != null) {
	        	for (int slot = 0; slot < tileentityarboretum.a(); slot++) {
	        		ul itemstack = tileentityarboretum.d_(slot);
	            
		            if (itemstack != null) {
		                // Each offset lies in [0.1, 0.9), so drops spawn inside the block's own
		                // cell.
		                float f = random.nextFloat() * 0.8F + 0.1F;
		                float f1 = random.nextFloat() * 0.8F + 0.1F;
		                float f2 = random.nextFloat() * 0.8F + 0.1F;
		
		                while (itemstack.a > 0) {
		                    // Bundles of 10 to 30 are clamped to what remains. The loop shrinks
		                    // the original stack until it reaches 0. For example, a=45 with rolls
		                    // 25 then 28 gives bundles of 25 and 20.
		                    int count = random.nextInt(21) + 10;
		                    if (count > itemstack.a) {
		                        count = itemstack.a;
		                    }
		                    itemstack.a -= count;
		                    ee entityitem = 
		                    		new ee(
		                    				world, 
		                    				i + f,
		                    				j + f1,
		                    				k + f2,
		                    				new ul(itemstack.c, count, itemstack.i()));
		
		                    float f3 = 0.05F;
		                    // Gaussian spread with standard deviation 0.05 on each component; the
		                    // s component gets an extra 0.2.
		                    entityitem.r = (float) random.nextGaussian() * f3;
		                    entityitem.s = (float) random.nextGaussian() * f3 + 0.2F;
		                    entityitem.t = (float) random.nextGaussian() * f3;
		                    world.a(entityitem);
		                }
		            }
		        }
		
		    }
		}
        // Runs after the spill, and also when keepInventory is true.
        super.b_(world, i, j, k);
	}
	
	public int a(int i, int j) {
		// The pair (i=3, j=0) and any i equal to j select the front texture. Otherwise i=1 selects
		// the top and everything else the side.
		if (j == 0 && i == 3) {
			return textureFront;
		}
		if (i == j) {
			return textureFront;
		}
		switch (i) {
			case 1 :
				return textureTop;
			default :
				return textureSide;
		}
	}
	
	@Override
	public String getTextureFile() {
		return ForestryCore.textureBlocks;
	}
}
