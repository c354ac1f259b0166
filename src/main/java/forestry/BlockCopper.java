package forestry;

import forge.ITextureProvider;

import unnamed.hc;

/**
 * Copper ore; it drops itself, to be smelted into ingots.
 */
public class BlockCopper extends hc implements ITextureProvider {

	/**
	 * Both arguments go unchanged to hc; neither is checked here.
	 */
	public BlockCopper(int id, int j) {
		super(id, j);
	}

	@Override
	public String getTextureFile() {
		return ForestryCore.textureBlocks;
	}
}
