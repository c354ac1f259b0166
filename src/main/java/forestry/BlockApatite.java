package forestry;

import forge.ITextureProvider;

import java.util.Random;

import unnamed.hc;

/**
 * Apatite ore; it drops apatite, the ingredient of compound fertilizer.
 */
public class BlockApatite extends hc implements ITextureProvider {

	public BlockApatite(int id, int j) {
		super(id, j);
	}

	/**
	 * Returns ForestryCore.apatite's br for every input, so the random source is never consulted.
	 */
	public int a(int i, Random random) {
		return ForestryCore.apatite.br;
	}

	@Override
	public String getTextureFile() {
		return ForestryCore.textureBlocks;
	}
}
