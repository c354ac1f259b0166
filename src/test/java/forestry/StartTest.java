/*
 * Loads the mod once, with no config file, then checks what it registered with ModLoader and
 * ModLoaderMp. It also checks the config file the mod wrote under target/minecraft-start, how
 * screen ids map to screens, and how Proxy keeps entities for a world. All the tests share this
 * one load.
 */
package forestry;

import static org.junit.Assert.*;

import forestry.energy.GuiEngine;
import forestry.energy.RenderEngine;
import forestry.energy.TileEngine;
import forestry.factory.GuiFermenter;
import forestry.factory.TileFermenter;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.ModLoader;
import unnamed.ModLoaderMp;
import unnamed.gx;
import unnamed.kj;
import unnamed.lr;
import unnamed.rv;
import unnamed.sv;

public class StartTest {

	@BeforeClass
	public static void start() throws Exception {
		Host.start("start", null);
	}

	@Test
	public void loadingTheModRegistersItsPartsAndWritesItsConfig() throws Exception {
		assertTrue(ModLoader.blocks.containsAll(Arrays.asList(ForestryCore.humus, ForestryCore.arboretum,
				ForestryCore.loggerOff, ForestryCore.engineBronze, ForestryCore.fermenter, ForestryCore.melangeStill)));
		// The four tile entity classes must be exactly the set registered, with none missing and
		// none extra.
		assertEquals(new HashSet<Class>(Arrays.asList(TileArboretum.class, TileLogger.class, TileEngine.class, TileFermenter.class)),
				new HashSet<Class>(ModLoader.tileEntities.values()));
		assertTrue(ModLoader.renderers.get(TileEngine.class) instanceof RenderEngine);
		assertEquals("Biogas Plant", ModLoader.names.get(ForestryCore.engineBronze));
		assertEquals("Melange Bucket", ModLoader.names.get(ForestryCore.bucketMelange));
		assertEquals(new HashSet<Integer>(Arrays.asList(90, 91, 92)), ModLoaderMp.guis.keySet());

		// Host.recipe finds a recipe by the id and the count it makes. This is the pattern that
		// gives 2 fertilizerBio.
		assertEquals(Arrays.asList("#X#", '#', lr.w, 'X', sv.U), Arrays.asList(Host.recipe(ForestryCore.fertilizerBio.br, 2)));
		assertEquals(Arrays.asList("###", "#X#", "###", '#', lr.F, 'X', ForestryCore.apatite),
				Arrays.asList(Host.recipe(ForestryCore.fertilizerCompound.br, 8)));
		assertTrue(Arrays.asList(Host.recipe(ForestryCore.humus.bA, 8)).contains(ForestryCore.fertilizerBio));

		// The mod writes this file itself, because Host.start deleted any older copy before
		// loading.
		String config = new String(Files.readAllBytes(Paths.get("target/minecraft-start/config/forestry.conf")));
		for (String line : new String[] { "humus=197", "sturdyMachine=208", "bucketMelange=5009", "power.framework=forestry.energy.BioPowerFramework" }) {
			// Each line must be followed by a newline, so a longer value such as humus=1970 would
			// not pass for humus=197.
			assertTrue(line, config.contains(line + "\n"));
		}
	}

	@Test
	public void theHostOpensTheRegisteredScreensThroughTheMod() {
		ModLoaderMp.openGUI(90);
		assertTrue(ModLoader.getMinecraftInstance().currentScreen instanceof GuiArboretum);
		ModLoaderMp.openGUI(91);
		assertTrue(ModLoader.getMinecraftInstance().currentScreen instanceof GuiEngine);
		ModLoaderMp.openGUI(92);
		assertTrue(ModLoader.getMinecraftInstance().currentScreen instanceof GuiFermenter);

		try {
			// Asking the mod for an id it did not register must throw, not return null.
			ModLoaderMp.guis.get(90).HandleGUI(93);
			fail();
		} catch (RuntimeException expected) {
		}
		// Both 0 and the unregistered 93 must map to PacketIds.Unknown.
		assertEquals(PacketIds.Unknown, ForestryCore.convertPacketIdFromInt(0));
		assertEquals(PacketIds.Unknown, ForestryCore.convertPacketIdFromInt(93));
	}

	/**
	 * The entity is stored under its f value.
	 */
	@Test
	public void theProxyKeepsEntitiesByIdInAClientWorldOnly() {
		gx world = new gx();
		kj entity = new kj(world, 0, 0, 0);
		Proxy.storeEntity(world, entity);
		assertSame(entity, Proxy.getEntity(world, entity.f));
		// A plain new rv world finds nothing, unlike the gx world it was stored for.
		assertNull(Proxy.getEntity(new rv(), entity.f));

		// Removing the entity kills it and drops it from the lookup.
		Proxy.removeEntity(entity);
		assertTrue(entity.isDead());
		assertNull(Proxy.getEntity(world, entity.f));
	}
}
