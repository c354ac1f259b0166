/*
 * Block for the fermenter, whose inventory and tanks live in a TileFermenter created by m_() and
 * opened through Proxy when the block is used. When added to the world, the block picks a default
 * facing from its four horizontal neighbours, and when placed by a living entity it faces
 * according to that entity's u angle. Both write one of the values 2 to 5 with world.f. On
 * removal, every non-empty slot is scattered as item entities before super.b_ runs. Each
 * world-changing method returns early when Proxy reports a multiplayer world.
 */
package forestry.factory;

import forestry.ForestryCore;
import forestry.Proxy;

import forge.ITextureProvider;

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

public class BlockFermenter extends zt implements ITextureProvider {

    private static boolean keepInventory = false;

    /**
     * Used only to scatter dropped items on removal.
     */
    private Random random;

    private int textureFront;
    private int textureTop;
    private int textureSide;

    public BlockFermenter(int i, int j) {
        super(i, j, wa.e);
        textureFront = 5;
        textureTop = 8;
        textureSide = 7;
        c(1.5F);
        random = new Random();
    }

    public ij m_() {
        return new TileFermenter();
    }

    public boolean b(rv world, int x, int y, int z, sz entityplayer) {
        TileFermenter tileFermenter = (TileFermenter) world.b(x, y, z);
        Proxy.openFermenterGUI(entityplayer, tileFermenter);

        return true;
    }

    /**
     * Runs super first, then overrides whatever value it left with the neighbour-based direction.
     */
    public void a(rv world, int x, int y, int z) {
        if(Proxy.isMultiplayerWorld()) {
            return;
        }

        super.a(world, x, y, z);
        setDefaultDirection(world, x, y, z);
    }

    private void setDefaultDirection(rv world, int x, int y, int z) {
        if(Proxy.isMultiplayerWorld()) {
            return;
        }

        int blockId1 = world.a(x, y, z - 1);
        int blockId2 = world.a(x, y, z + 1);
        int blockId3 = world.a(x - 1, y, z);
        int blockId4 = world.a(x + 1, y, z);
        // The value starts at 3, and each later test overwrites earlier ones, so the x-axis pair
        // wins over the z-axis pair; e.g. lr.o true at z-1 and x+1 but false at z+1 and x-1 gives
        // 3 and then 4. When both sides of an axis match or neither does, that axis changes
        // nothing.
        byte dir = 3;

        if(lr.o[blockId1] && !lr.o[blockId2]) {
            dir = 3;
        }

        if(lr.o[blockId2] && !lr.o[blockId1]) {
            dir = 2;
        }

        if(lr.o[blockId3] && !lr.o[blockId4]) {
            dir = 5;
        }

        if(lr.o[blockId4] && !lr.o[blockId3]) {
            dir = 4;
        }

        world.f(x, y, z, dir);
    }

    public void a(rv world, int x, int y, int z, wd entityliving) {
        if(Proxy.isMultiplayerWorld()) {
            return;
        }

        // u is scaled so that 360 units span four steps, with 0.5 added to round to the nearest
        // step; & 3 wraps every result, negatives included (-1 & 3 = 3), into 0..3, and each value
        // maps to one of 2, 5, 3 or 4.
        int l = et.b(entityliving.u * 4F / 360F + 0.5D) & 3;

        if(l == 0) {
            world.f(x, y, z, 2);
        }

        if(l == 1) {
            world.f(x, y, z, 5);
        }

        if(l == 2) {
            world.f(x, y, z, 3);
        }

        if(l == 3) {
            world.f(x, y, z, 4);
        }
    }

    public void b_(rv world, int x, int y, int z) {
        if(Proxy.isMultiplayerWorld()) {
            return;
        }

        // keepInventory is false, so slots are dropped on every removal outside multiplayer.
        if(!keepInventory) {
            TileFermenter tilefermenter = (TileFermenter) world.b(x, y, z);
            if(tilefermenter != null) {
                for(int slot = 0; slot < tilefermenter.a(); slot++) {
                    ul itemstack = tilefermenter.d_(slot);

                    if(itemstack == null) {
                        continue;
                    }

                    // One offset per slot places all of that slot's chunks at the same point, 0.1
                    // to 0.9 inside the block on each axis.
                    float f = random.nextFloat() * 0.8F + 0.1F;
                    float f1 = random.nextFloat() * 0.8F + 0.1F;
                    float f2 = random.nextFloat() * 0.8F + 0.1F;

                    while(itemstack.a > 0) {
                        // Chunks hold 10 to 30 items, capped at what remains; e.g. 45 items with
                        // rolls of 30 and then 22 drop 30 and then 15. The loop drains itemstack.a
                        // in place to 0.
                        int count = random.nextInt(21) + 10;

                        if(count > itemstack.a) {
                            count = itemstack.a;
                        }

                        itemstack.a -= count;

                        // Each chunk is a new stack copying c and i() with the chunk's count, so
                        // the tile's own stack is not put in the world.
                        ee entityitem = new ee(world,
                        		x + f, y + f1, z + f2,
                                new ul(itemstack.c, count, itemstack.i()));

                        float f3 = 0.05F;

                        // Small Gaussian spread on all three axes, with an extra 0.2 added to s.
                        entityitem.r = (float)random.nextGaussian() * f3;
                        entityitem.s = (float)random.nextGaussian() * f3 + 0.2F;
                        entityitem.t = (float)random.nextGaussian() * f3;
                        
                        world.a(entityitem);
                    }
                }
            }
        }

        // Called even when keepInventory is set, after the slots have been emptied.
        super.b_(world, x, y, z);
    }

    /**
     * Same face selection as the engine block: index 1 is top, a matching index or index 3 with 0
     * is front, and all other indices are side.
     */
    public int a(int i, int j) {
        if(j == 0 && i == 3) {
            return textureFront;
        }

        if(i == j) {
            return textureFront;
        }

        switch(i) {
            case 1:
                return textureTop;

            default:
                return textureSide;
        }
    }

    public String getTextureFile() {
        return ForestryCore.textureBlocks;
    }
}
