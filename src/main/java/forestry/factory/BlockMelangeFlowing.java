/*
 * Flowing melange block; its render type comes from Proxy and its texture from the mod's block
 * texture file.
 */
package forestry.factory;

import forestry.ForestryCore;
import forestry.Proxy;

import forge.ITextureProvider;

import unnamed.ob;
import unnamed.wa;

/**
 * Melange, flowing; drawn by ForestryClient.RenderWorldBlock.
 */
public class BlockMelangeFlowing extends ob implements ITextureProvider {

    public BlockMelangeFlowing(int i) {
        super(i, 9, wa.g);
    }

    public int d() {
        // Returns the same model id as the still block, so both states share one renderer.
        return Proxy.getBlockModelIdMelange();
    }

    public String getTextureFile() {
        return ForestryCore.textureBlocks;
    }
}
