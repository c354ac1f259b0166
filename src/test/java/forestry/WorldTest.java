/*
 * Checks what the mod does on its own, with no other mod loaded. It covers ore generation in one
 * filled chunk, the smelting and crafting that make bronze from the mod's own ores, and how humus
 * and the fir sapling behave as the world ticks. Every world test starts from a new Host.world.
 */
package forestry;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.ModLoader;
import unnamed.ee;
import unnamed.lr;
import unnamed.rv;

/**
 * The mod alone: ore generation, its own bronze chain, humus and the fir sapling.
 */
public class WorldTest {

	@BeforeClass
	public static void start() throws Exception {
		Host.start("world", null);
	}

	@Test
	public void oresAreGeneratedInStoneApatiteOnlyFrom16To91() {
		rv world = Host.world();
		// Fills chunk 0,0 with lr.t from y 0 to 99. Generation then runs with seed 5, so every run
		// places the same ores.
		Host.fill(world, 0, 0, 0, 15, 99, 15, lr.t.bA);
		ModLoader.generateSurface(world, new Random(5), 0, 0);
		// Indexed by block id, so any id of 256 or more would throw here.
		int[] found = new int[256];
		for (int x = 0; x < 16; x++)
			for (int y = 0; y < 100; y++)
				for (int z = 0; z < 16; z++) {
					int id = world.a(x, y, z);
					found[id]++;
					if (id == ForestryCore.oreApatite.bA) {
						assertTrue("apatite at y " + y, y >= 16 && y <= 91);
					}
				}
		// Each of the three ores must appear at least once in the chunk.
		assertTrue(found[ForestryCore.oreApatite.bA] > 0);
		assertTrue(found[ForestryCore.oreTin.bA] > 0);
		assertTrue(found[ForestryCore.oreCopper.bA] > 0);
	}

	@Test
	public void aloneTheModSmeltsItsOresAndMakesItsOwnBronzeForTheMachines() {
		assertEquals(ForestryCore.ingotCopper.br, ModLoader.smelting.get(ForestryCore.oreCopper.bA).c);
		assertEquals(ForestryCore.ingotTin.br, ModLoader.smelting.get(ForestryCore.oreTin.bA).c);
		// Three copper and one tin, arranged as shown, must give 4 bronze ingots.
		assertEquals(Arrays.asList("##", "#X", '#', ForestryCore.ingotCopper, 'X', ForestryCore.ingotTin),
				Arrays.asList(Host.recipe(ForestryCore.ingotBronze.br, 4)));
		assertTrue(Arrays.asList(Host.recipe(ForestryCore.sturdyMachine.bA, 1)).contains(ForestryCore.ingotBronze));
		assertTrue(Arrays.asList(Host.recipe(ForestryCore.wrench.br, 1)).contains(ForestryCore.ingotBronze));
	}

	@Test
	public void humusFallsDegradesUnderALogAndDropsDirt() {
		rv world = Host.world();
		world.d(0, 1, 0, lr.t.bA);
		world.d(0, 5, 0, ForestryCore.humus.bA);
		// Placed at y 5 over a block at y 1, the humus must fall to rest at y 2 within 20 ticks
		// and leave y 5 empty.
		assertTrue(Host.run(world, null, 20, () -> world.a(0, 2, 0) == ForestryCore.humus.bA));
		assertEquals(0, world.a(0, 5, 0));

		// With lr.K on top of it, the humus must turn into lr.F within 5000 ticks.
		world.d(0, 3, 0, lr.K.bA);
		assertTrue(Host.run(world, null, 5000, () -> world.a(0, 2, 0) == lr.F.bA));
		assertEquals(lr.F.bA, ForestryCore.humus.a(0, new Random()));
	}

	@Test
	public void theFirSaplingGrowsIntoAFirOnHumusOnly() {
		rv world = Host.world();
		Host.fill(world, 0, 0, 0, 9, 0, 0, lr.t.bA);
		world.d(0, 1, 0, ForestryCore.humus.bA);
		world.d(0, 2, 0, ForestryCore.firsapling.bA);
		// On humus, the sapling's own spot must become lr.K within 500 ticks. The trunk must reach
		// y 7, with lr.y beside it at y 5.
		assertTrue(Host.run(world, null, 500, () -> world.a(0, 2, 0) == lr.K.bA));
		assertEquals(lr.K.bA, world.a(0, 7, 0));
		assertEquals(lr.y.bA, world.a(1, 5, 0));

		world.d(5, 1, 0, ForestryCore.humus.bA);
		world.d(5, 2, 0, ForestryCore.firsapling.bA);
		// A block three above the second sapling blocks its growth. After 200 ticks the sapling is
		// unchanged and y 4 is still empty.
		world.d(5, 5, 0, lr.t.bA);
		Host.run(world, null, 200, () -> false);
		assertEquals(ForestryCore.firsapling.bA, world.a(5, 2, 0));
		assertEquals(0, world.a(5, 4, 0));

		world.d(9, 1, 0, lr.F.bA);
		world.d(9, 2, 0, ForestryCore.firsapling.bA);
		// On lr.F a single tick is enough to remove the sapling. It leaves an ee entity behind.
		world.tick();
		assertEquals(0, world.a(9, 2, 0));
		assertTrue(world.entities().get(0) instanceof ee);
	}
}
