/*
 * Mod loader entry class. Each override passes its arguments unchanged to a static ForestryCore or
 * ForestryClient method and returns that method's result. load() gives this instance itself to
 * ForestryClient.initialize.
 */
package unnamed;

import forestry.ForestryClient;
import forestry.ForestryCore;

import java.util.Random;

/**
 * The class the mod loader loads; it hands every hook on to ForestryCore and ForestryClient.
 */
public class mod_Forestry extends BaseModMp {

	public String Version() {
		return ForestryCore.getVersion();
	}

	public void load() {
		ForestryClient.initialize(this);
	}

	public void ModsLoaded() {
		ForestryCore.ModsLoaded();
	}

	/**
	 * Called once per generated chunk, with that chunk's coordinates and the loader's random
	 * source.
	 */
	public void GenerateSurface(rv world, Random rand, int chunkX, int chunkZ) {
		ForestryCore.GenerateSurface(world, rand, chunkX, chunkZ);
	}

	public qr HandleGUI(int inventoryType) {
		return ForestryClient.HandleGUI(inventoryType);
	}

	public boolean RenderWorldBlock(qo renderblocks, adg iblockaccess, int x, int y, int z, lr block, int modelId) {
		return ForestryClient.RenderWorldBlock(renderblocks, iblockaccess, x, y, z, block, modelId);
	}

	public void RenderInvBlock(qo renderblocks, lr block, int metadata, int modelId) {
		ForestryClient.RenderInvBlock(renderblocks, block, metadata, modelId);
	}
}
