/*
 * Block for an engine whose state is held in a TileEngine: m_() creates one, and the other methods
 * fetch it back with world.b and cast it. Using the block while holding either wrench reference
 * rotates the engine, and any other use opens the engine GUI through Proxy. While the TileEngine
 * reports burning, the random-tick method spawns biodust particles on the four horizontal sides.
 * The model id comes from Proxy, and the textures come from three fixed indices set in the
 * constructor.
 */
package forestry.energy;

import forestry.ForestryCore;
import forestry.Proxy;

import java.util.Random;

import unnamed.ij;
import unnamed.rv;
import unnamed.sz;
import unnamed.wa;
import unnamed.zt;

public class BlockEngine extends zt {

    private int textureFront;
    private int textureTop;
    private int textureSide;

    public BlockEngine(int i, int j) {
        super(i, j, wa.e);
        textureFront = 6;
        textureTop = 8;
        textureSide = 7;
        c(3.5F);
    }

    public boolean a() {
        return false;
    }

    public boolean b() {
        return false;
    }

    public int d() {
        return Proxy.getBlockModelIdEngine();
    }

    public ij m_() {
        return new TileEngine();
    }

    public boolean b(rv world, int x, int y, int z, sz entityplayer) {
        TileEngine tileengine = (TileEngine) world.b(x, y, z);

        // Both ForestryCore.getWrench() and ForestryCore.wrench are accepted, so either reference
        // counts as a wrench; an empty hand goes to the GUI branch.
        if(entityplayer.aj() != null
                && (entityplayer.aj().a() == ForestryCore.getWrench()
                || entityplayer.aj().a() == ForestryCore.wrench)) {
        	
            tileengine.rotateEngine();
        }
        else {
            Proxy.openEngineGUI(entityplayer, tileengine);
        }

        return true;
    }

    public void b(rv world, int x, int y, int z, Random random) {
        TileEngine tileengine = (TileEngine) world.b(x, y, z);

        // No particles unless fuel is burning in the engine.
        if(!tileengine.isBurning()) {
            return;
        }

        // Particles sit 0.52 from the centre on each side, at a random height of 0 to 0.375 (6/16)
        // above y, and are shifted sideways by -0.3 to 0.3; e.g. nextFloat 0.5 gives f1 = y +
        // 0.1875 and f4 = 0.
        float f = x + 0.5F;
        float f1 = y + random.nextFloat() * 6F / 16F;
        float f2 = z + 0.5F;
        float f3 = 0.52F;
        float f4 = random.nextFloat() * 0.6F - 0.3F;

        Proxy.addEntityBiodustFX(world, f - f3, f1, f2 + f4, 0.0F, 0.0F, 0.0F);
        Proxy.addEntityBiodustFX(world, f + f3, f1, f2 + f4, 0.0F, 0.0F, 0.0F);
        Proxy.addEntityBiodustFX(world, f + f4, f1, f2 - f3, 0.0F, 0.0F, 0.0F);
        Proxy.addEntityBiodustFX(world, f + f4, f1, f2 + f3, 0.0F, 0.0F, 0.0F);
    }

    /**
     * Index 1 gets the top texture and everything else the side texture, except the front: an
     * index equal to the second argument is the front, and when that argument is 0, index 3 is
     * used as the front so the default value still shows one.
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
}
