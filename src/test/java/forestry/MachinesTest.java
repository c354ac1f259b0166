/*
 * Drives the logger and the arboretum in a world built by Host.world, then checks block ids, slot
 * contents and entities after ticking. Host.start runs once for the whole class, with no config
 * file, so every test shares one loaded mod. Each test builds its own world. A test powers a
 * machine by passing it to Host.run, which adds 25 energy to that machine's provider before every
 * world tick.
 */
package forestry;

import static org.junit.Assert.*;

import buildcraft.api.Orientations;

import forestry.factory.TileFermenter;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.ModLoader;
import unnamed.ee;
import unnamed.lr;
import unnamed.rv;
import unnamed.sz;
import unnamed.ul;

/**
 * The logger, the arboretum and the machine parts they share.
 */
public class MachinesTest {

	@BeforeClass
	public static void start() throws Exception {
		Host.start("machines", null);
	}

	/**
	 * The fermenter at 1,5,0 serves only as the inventory beside the logger. The arboretum sits
	 * right under the logger.
	 */
	@Test
	public void thePoweredLoggerHewsTreesGathersSaplingsAndFillsTheInventoryBesideIt() {
		rv world = Host.world();
		world.g(0, 5, 0, ForestryCore.loggerOff.bA);
		world.g(0, 4, 0, ForestryCore.arboretum.bA);
		world.g(1, 5, 0, ForestryCore.fermenter.bA);
		// A three-block trunk at x 3, z 3, from y 5 up to y 7.
		Host.fill(world, 3, 5, 3, 3, 7, 3, lr.K.bA);
		ee sapling = new ee(world, 2.5, 5.5, 2.5, new ul(lr.z, 1));
		world.a(sapling);
		TileLogger logger = (TileLogger) world.b(0, 5, 0);
		TileFermenter inventory = (TileFermenter) world.b(1, 5, 0);

		// After 100 ticks with no energy, the lowest log must still stand, so the logger does
		// nothing unpowered.
		Host.run(world, null, 100, () -> false);
		assertEquals(lr.K.bA, world.a(3, 5, 3));

		// Once powered, the logger must hew the whole trunk within 5000 ticks. Each of the three
		// log blocks adds one item to the fermenter's slot 1.
		assertTrue(Host.run(world, logger, 5000, () -> inventory.d_(1) != null && inventory.d_(1).a == 3));
		assertEquals(0, world.a(3, 7, 3));
		assertEquals(lr.z.bA, inventory.d_(0).c);
		assertTrue(sapling.isDead());
		// The gathered sapling went to the fermenter's slot 0, so none of it may end up in the
		// arboretum below the logger.
		TileArboretum arboretum = (TileArboretum) world.b(0, 4, 0);
		for (int slot = 0; slot < arboretum.a(); slot++) {
			assertNull(arboretum.d_(slot));
		}
	}

	/**
	 * Arboretum slot 0 starts with 10 humus and slot 3 with 5 of lr.z. Each step below waits up to
	 * 3000 powered ticks for one stage of the work.
	 */
	@Test
	public void thePoweredArboretumClearsItsSquareLaysHumusAndPlantsSaplings() {
		rv world = Host.world();
		Host.fill(world, 0, 0, 0, 2, 0, 0, lr.t.bA);
		world.g(0, 2, 0, ForestryCore.arboretum.bA);
		world.g(0, 2, 1, ForestryCore.loggerOff.bA);
		world.d(1, 1, 0, lr.F.bA);
		world.d(2, 1, 0, lr.u.bA);
		world.d(2, 2, 0, lr.t.bA);
		TileArboretum arboretum = (TileArboretum) world.b(0, 2, 0);
		arboretum.a(0, new ul(ForestryCore.humus, 10));
		arboretum.a(3, new ul(lr.z, 5));

		assertTrue(Host.run(world, arboretum, 3000, () -> world.a(1, 1, 0) == ForestryCore.humus.bA));
		assertTrue(Host.run(world, arboretum, 3000, () -> world.a(2, 2, 0) == 0));
		// One item leaves slot 3 when a sapling is planted. The planted spot may already have
		// grown into lr.K by the time it is checked.
		assertTrue(Host.run(world, arboretum, 3000, () -> arboretum.d_(3).a == 4));
		assertTrue(world.a(1, 2, 0) == ForestryCore.firsapling.bA || world.a(1, 2, 0) == lr.K.bA);
		assertTrue(Host.run(world, arboretum, 3000, () -> world.a(2, 1, 0) == ForestryCore.humus.bA));
		// The logger beside the arboretum must survive the clearing of the square.
		assertEquals(ForestryCore.loggerOff.bA, world.a(0, 2, 1));
		// Slot 0 goes from 10 to 8: one humus for each of the two ground blocks it replaced.
		assertEquals(8, arboretum.d_(0).a);
	}

	@Test
	public void theArboretumFacesItsPlacerOpensItsScreenAndDropsItsContents() {
		rv world = Host.world();
		world.g(0, 1, 0, ForestryCore.arboretum.bA);
		sz player = new sz(world, 0, 1, 3);
		player.u = 90F;
		// Placing the block with the player at z 3 and u set to 90 must store 5 at the block
		// through world.e.
		ForestryCore.arboretum.a(world, 0, 1, 0, player);
		assertEquals(5, world.e(0, 1, 0));

		TileArboretum arboretum = (TileArboretum) world.b(0, 1, 0);
		ForestryCore.arboretum.b(world, 0, 1, 0, player);
		// The screen that opens must be bound to this very tile object.
		assertSame(arboretum, ((GuiArboretum) ModLoader.getMinecraftInstance().currentScreen).d.e.get(0).a);

		arboretum.a(2, new ul(ForestryCore.humus, 5));
		// Setting the block to id 0 breaks it, and the 5 humus in slot 2 must come out as the
		// first entity.
		world.g(0, 1, 0, 0);
		assertEquals(5, ((ee) world.entities().get(0)).a.a);
	}

	@Test
	public void aShiftClickMovesAStackBetweenTheMachineAndThePlayer() {
		sz player = new sz(Host.world(), 0, 0, 0);
		TileArboretum arboretum = new TileArboretum();
		arboretum.a(1, new ul(ForestryCore.humus, 10));
		player.as.a(20, new ul(ForestryCore.humus, 60));
		ContainerArboretum container = new ContainerArboretum(player.as, arboretum);

		// The 10 humus in arboretum slot 1 split: 4 fill the player's slot 20 up to 64, and the
		// other 6 go to slot 9.
		container.a(1);
		assertNull(arboretum.d_(1));
		assertEquals(64, player.as.d_(20).a);
		assertEquals(6, player.as.d_(9).a);

		// Container index 4 is the player's slot 9, as the null after it shows. Its 6 humus go to
		// arboretum slot 0, not back to slot 1.
		container.a(4);
		assertEquals(6, arboretum.d_(0).a);
		assertNull(player.as.d_(9));
	}

	@Test
	public void aTankHoldsOneLiquidUpToItsCapacity() {
		TankSlot tank = new TankSlot(1000);
		// With the last argument false the fill is only simulated: it reports 800 but leaves the
		// quantity at 0.
		assertEquals(800, tank.fill(Orientations.Unknown, 800, lr.C.bA, false));
		assertEquals(0, tank.quantity);
		assertEquals(800, tank.fill(Orientations.Unknown, 800, lr.C.bA, true));
		// A tank that already holds one liquid refuses another liquid entirely.
		assertEquals(0, tank.fill(Orientations.Unknown, 100, lr.ab.bA, true));
		// Only 200 of the 800 fit, because 800 are already in a tank that holds 1000.
		assertEquals(200, tank.fill(Orientations.Unknown, 800, lr.C.bA, true));
		assertEquals(1000, tank.quantity);
	}
}
