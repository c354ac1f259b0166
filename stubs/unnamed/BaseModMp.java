// Stand-in for the mod loader's mod base: the hooks the loader and the game call.
package unnamed;

import java.util.Random;

public abstract class BaseModMp {
	public abstract String Version();

	public void load() { }

	public void ModsLoaded() { }

	public void GenerateSurface(rv world, Random random, int chunkX, int chunkZ) { }

	public qr HandleGUI(int id) {
		return null;
	}

	public boolean RenderWorldBlock(qo renderer, adg world, int x, int y, int z, lr block, int modelId) {
		return false;
	}

	public void RenderInvBlock(qo renderer, lr block, int metadata, int modelId) { }
}
