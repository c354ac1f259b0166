/*
 * Still melange block, sharing the flowing block's render model id and texture file.
 */
package forestry.factory;

import forestry.ForestryCore;
import forestry.Proxy;

import forge.ITextureProvider;

import unnamed.os;
import unnamed.wa;

/**
 * Melange, still; drawn by ForestryClient.RenderWorldBlock.
 */
public class BlockMelangeStill extends os implements ITextureProvider {

    public BlockMelangeStill(int i) {
        super(i, 9, wa.g);
    }

    public int d() {
        // Matches BlockMelangeFlowing.d(), so the still and flowing states are drawn alike.
        return Proxy.getBlockModelIdMelange();
    }

    public String getTextureFile() {
        return ForestryCore.textureBlocks;
    }
}
