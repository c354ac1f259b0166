// Stand-in for the game: its folder, current world, player, particles and textures, and a main
// that loads the mod into a small world and prints what it registered.
package net.minecraft.client;

import java.io.File;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import unnamed.ModLoader;
import unnamed.ModLoaderMp;
import unnamed.ec;
import unnamed.gx;
import unnamed.ji;
import unnamed.lr;
import unnamed.qr;
import unnamed.rv;
import unnamed.sz;
import unnamed.ul;

public class Minecraft {
	public rv f = new gx();
	public sz h = new sz(f, 0, 70, 0);
	public final ec j = new ec();
	public final ji p = new ji();
	public qr currentScreen;

	public static File b() {
		String dir = System.getProperty("minecraft.dir");
		return dir != null ? new File(dir) : new File(System.getProperty("user.home"), ".minecraft");
	}

	public static void main(String[] args) throws Exception {
		ModLoader.init("unnamed.mod_Forestry");
		rv world = ModLoader.getMinecraftInstance().f;
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				for (int y = 0; y < 68; y++) {
					world.d(x, y, z, y < 64 ? lr.t.bA : lr.F.bA);
				}
			}
		}
		ModLoader.generateSurface(world, new Random(), 0, 0);
		for (int i = 0; i < 20; i++) {
			world.tick();
		}

		for (lr block : ModLoader.blocks) {
			System.out.println("block " + block.bA + " " + block + ": " + ModLoader.names.get(block));
		}
		for (Map.Entry<Object, String> name : ModLoader.names.entrySet()) {
			if (!(name.getKey() instanceof lr)) {
				System.out.println("item " + name.getKey() + ": " + name.getValue());
			}
		}
		for (String name : ModLoader.tileEntities.keySet()) {
			System.out.println("tile entity " + name);
		}
		for (ul result : ModLoader.recipes.keySet()) {
			System.out.println("recipe " + result);
		}
		for (Map.Entry<Integer, ul> smelt : ModLoader.smelting.entrySet()) {
			System.out.println("smelting " + lr.m[smelt.getKey()] + " -> " + smelt.getValue());
		}
		System.out.println("gui ids " + ModLoaderMp.guis.keySet());

		Map<String, Integer> ores = new TreeMap<String, Integer>();
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				for (int y = 0; y < 128; y++) {
					String name = world.a(x, y, z) == 0 ? null : lr.m[world.a(x, y, z)].toString();
					if (name != null && name.startsWith("ore")) {
						ores.put(name, ores.containsKey(name) ? ores.get(name) + 1 : 1);
					}
				}
			}
		}
		System.out.println("ore blocks placed " + ores);
	}
}
