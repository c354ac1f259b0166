/*
 * Runs the host with IC2 and BuildCraft loader classes present, then checks which bronze and
 * wrench items the mod picks, its recipes and its ore generation. Generation is tested both
 * normally and with IC2_Ignore set.
 */
package forestry;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.ModLoader;
import unnamed.lr;
import unnamed.rv;
import unnamed.sv;

/**
 * IC2 and BuildCraft loaded beside the mod, with their items at the configured ids.
 */
public class CraftingTest {
	private static sv ic2Bronze, ic2Wrench, buildCraftWrench;

	@BeforeClass
	public static void start() throws Exception {
		// These items are created at the default ids before the host starts, so they already exist
		// while the mod builds its recipes.
		ic2Bronze = new sv(DEFAULTS.IC2_ITEMID_BRONZE);
		ic2Wrench = new sv(DEFAULTS.IC2_ITEMID_WRENCH);
		buildCraftWrench = new sv(DEFAULTS.BUILDCRAFT_ITEMID_WRENCH);
		Host.start("crafting", null, "unnamed.mod_IC2", "unnamed.mod_BuildCraftCore");
	}

	@Test
	public void ic2BronzeGoesIntoTheMachinesAndTheOresGetNoSmelting() {
		for (lr machine : new lr[] { ForestryCore.sturdyMachine, ForestryCore.engineBronze }) {
			assertTrue(Arrays.asList(Host.recipe(machine.bA, 1)).contains(ic2Bronze));
			assertFalse(Arrays.asList(Host.recipe(machine.bA, 1)).contains(ForestryCore.ingotBronze));
		}
		// With IC2 present no smelting recipe is registered, and no recipe makes four of the mod's
		// bronze ingots.
		assertTrue(ModLoader.smelting.isEmpty());
		assertNull(Host.recipe(ForestryCore.ingotBronze.br, 4));
	}

	@Test
	public void buildCraftsWrenchWinsOverIC2s() {
		assertSame(buildCraftWrench, ForestryCore.getWrench());
		assertNotNull(Host.recipe(buildCraftWrench.br, 1));
		// IC2's wrench gets no recipe, because BuildCraft's wrench is chosen instead.
		assertNull(Host.recipe(ic2Wrench.br, 1));
	}

	@Test
	public void withIC2TheModGeneratesApatiteButNoTinOrCopperUnlessIC2IsIgnored() {
		int[] found = generate();
		assertTrue(found[ForestryCore.oreApatite.bA] > 0);
		assertEquals(0, found[ForestryCore.oreTin.bA] + found[ForestryCore.oreCopper.bA]);

		// Reset in finally so that a failing generation cannot leave the static flag set for later
		// tests.
		ForestryCore.IC2_Ignore = true;
		try {
			found = generate();
		} finally {
			ForestryCore.IC2_Ignore = false;
		}
		assertTrue(found[ForestryCore.oreTin.bA] > 0);
		assertTrue(found[ForestryCore.oreCopper.bA] > 0);
	}

	// the blocks found in a stone chunk after generation, counted by id
	private static int[] generate() {
		rv world = Host.world();
		Host.fill(world, 0, 0, 0, 15, 99, 15, lr.t.bA);
		// A fixed seed of 3 makes the ore counts the same on every run.
		ModLoader.generateSurface(world, new Random(3), 0, 0);
		// One counter per block id from 0 to 255, indexed by the id world.a returns.
		int[] found = new int[256];
		for (int x = 0; x < 16; x++)
			for (int y = 0; y < 100; y++)
				for (int z = 0; z < 16; z++)
					found[world.a(x, y, z)]++;
		return found;
	}
}
