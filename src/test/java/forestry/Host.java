package forestry;

import buildcraft.api.IPowerReceptor;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import unnamed.ModLoader;
import unnamed.rv;
import unnamed.ul;

/**
 * Starts the mod in the stand-in host, as the loader does, with its game folder under target/.
 */
public class Host {

	public static void start(String dir, String config, String... otherMods) throws Exception {
		File root = new File("target/minecraft-" + dir);
		File conf = new File(root, "config/forestry.conf");
		// Deleting first keeps a file left in target/ by an earlier run from being loaded in place
		// of the given text or the defaults.
		conf.delete();
		conf.getParentFile().mkdirs();
		if (config != null) {
			Files.write(conf.toPath(), config.getBytes());
		}
		// Minecraft.b() reads this property for the game folder and otherwise falls back to
		// .minecraft in the user's home.
		System.setProperty("minecraft.dir", root.getPath());

		List<String> mods = new ArrayList<String>(Arrays.asList(otherMods));
		// Forestry goes first, and init runs every load() before any ModsLoaded(), in list order.
		mods.add(0, "unnamed.mod_Forestry");
		ModLoader.init(mods.toArray(new String[0]));
	}

	// a new world, made the game's current one
	public static rv world() {
		rv world = new rv();
		ModLoader.getMinecraftInstance().f = world;
		return world;
	}

	public static void fill(rv world, int x1, int y1, int z1, int x2, int y2, int z2, int id) {
		for (int x = x1; x <= x2; x++)
			for (int y = y1; y <= y2; y++)
				for (int z = z1; z <= z2; z++)
					world.d(x, y, z, id);
	}

	// ticks the world, feeding energy as an engine would, until the condition holds or maxTicks pass
	public static boolean run(rv world, IPowerReceptor fed, int maxTicks, BooleanSupplier until) {
		// The condition is checked before each tick, so one that already holds costs no ticks.
		for (int tick = 0; tick < maxTicks && !until.getAsBoolean(); tick++) {
			if (fed != null) {
				// The provider keeps only what maxEnergyReceived and its free room allow of these
				// 25.
				fed.getPowerProvider().receiveEnergy(25);
			}
			world.tick();
		}
		// Checked again so a condition met by the last allowed tick still counts.
		return until.getAsBoolean();
	}

	// the pattern of the recipe making count of the item or block id, or null
	public static Object[] recipe(int id, int count) {
		for (Map.Entry<ul, Object[]> recipe : ModLoader.recipes.entrySet()) {
			// The first match in registration order wins; a later recipe with the same id and
			// count is never returned.
			if (recipe.getKey().c == id && recipe.getKey().a == count) {
				return recipe.getValue();
			}
		}
		return null;
	}
}
