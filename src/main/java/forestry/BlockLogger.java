package forestry;

import forge.ITextureProvider;

import unnamed.ij;
import unnamed.wa;
import unnamed.zt;

/**
 * Logger block. Its TileLogger hews the trees around it; it has no screen.
 */
public class BlockLogger extends zt implements ITextureProvider {

	public BlockLogger(int i, int j) {
		super(i, j, wa.e);
		c(1.5F);
	}

	/**
	 * Each logger placed gets a fresh TileLogger of its own, never a shared one.
	 */
	public ij m_() {
		return new TileLogger();
	}

	@Override
	public String getTextureFile() {
		return ForestryCore.textureBlocks;
	}
}
