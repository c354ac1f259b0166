// Stand-in for the mod loader: loads mods by class name and records what they register.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.logging.Logger;

import net.minecraft.client.Minecraft;

public class ModLoader {
	private static final Logger logger = Logger.getLogger("ModLoader");
	private static final Minecraft game = new Minecraft();
	private static final List<BaseModMp> mods = new ArrayList<BaseModMp>();
	private static int nextModelId = 1000;

	public static final List<lr> blocks = new ArrayList<lr>();
	public static final Map<String, Class> tileEntities = new LinkedHashMap<String, Class>();
	public static final Map<Class, ch> renderers = new LinkedHashMap<Class, ch>();
	public static final Map<ul, Object[]> recipes = new LinkedHashMap<ul, Object[]>();
	public static final Map<Integer, ul> smelting = new LinkedHashMap<Integer, ul>();
	public static final Map<Object, String> names = new LinkedHashMap<Object, String>();
	public static final Map<Integer, BaseModMp> models = new LinkedHashMap<Integer, BaseModMp>();

	// loads the named mods, then calls each one's load(), then each one's ModsLoaded()
	public static void init(String... classNames) throws Exception {
		for (String name : classNames) {
			mods.add((BaseModMp) Class.forName(name).getConstructor().newInstance());
		}
		for (BaseModMp mod : mods) {
			mod.load();
		}
		for (BaseModMp mod : mods) {
			mod.ModsLoaded();
		}
	}

	public static void generateSurface(rv world, Random random, int chunkX, int chunkZ) {
		for (BaseModMp mod : mods) {
			mod.GenerateSurface(world, random, chunkX, chunkZ);
		}
	}

	public static boolean isModLoaded(String name) {
		for (BaseModMp mod : mods) {
			if (mod.getClass().getSimpleName().equals(name)) {
				return true;
			}
		}
		return false;
	}

	public static Logger getLogger() {
		return logger;
	}

	public static Minecraft getMinecraftInstance() {
		return game;
	}

	public static void RegisterBlock(lr block) {
		blocks.add(block);
	}

	public static void RegisterTileEntity(Class type, String name) {
		tileEntities.put(name, type);
	}

	public static void RegisterTileEntity(Class type, String name, ch renderer) {
		tileEntities.put(name, type);
		renderers.put(type, renderer);
	}

	public static void AddRecipe(ul result, Object[] pattern) {
		recipes.put(result, pattern);
	}

	public static void AddSmelting(int input, ul result) {
		smelting.put(input, result);
	}

	public static void AddName(Object thing, String name) {
		names.put(thing, name);
	}

	public static int getUniqueBlockModelID(BaseModMp mod, boolean inventory3d) {
		models.put(nextModelId, mod);
		return nextModelId++;
	}

	public static void OpenGUI(sz player, qr screen) {
		game.currentScreen = screen;
	}
}
