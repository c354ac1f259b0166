package forestry;

import forge.ITextureProvider;

import unnamed.hc;

/**
 * Tin ore; it drops itself, to be smelted into ingots.
 */
public class BlockTin extends hc implements ITextureProvider {

	/**
	 * As in BlockCopper, the arguments pass straight to hc unchecked.
	 */
	public BlockTin(int id, int j) {
		super(id, j);
	}

	@Override
	public String getTextureFile() {
		return ForestryCore.textureBlocks;
	}
}
