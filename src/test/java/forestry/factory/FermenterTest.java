/*
 * Tests the fermenter with saplings and fertilizer. It checks that water and energy are needed,
 * how melange fills buckets, which pipe sides accept which liquids and items, what drops when it
 * is broken, and what survives saving and loading. The tests that need a loaded machine call
 * loadedFermenter, which builds a new world each time and stores it in the world field.
 */
package forestry.factory;

import static org.junit.Assert.*;

import buildcraft.api.Orientations;

import forestry.ForestryCore;
import forestry.Host;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.ModLoader;
import unnamed.ee;
import unnamed.lr;
import unnamed.rv;
import unnamed.sv;
import unnamed.sz;
import unnamed.ul;
import unnamed.xb;

public class FermenterTest {
	private rv world;

	@BeforeClass
	public static void start() throws Exception {
		Host.start("fermenter", null);
	}

	// a fermenter at 0,1,0 with four saplings, two fertilizers and a water bucket
	private TileFermenter loadedFermenter() {
		world = Host.world();
		world.g(0, 1, 0, ForestryCore.fermenter.bA);
		TileFermenter fermenter = (TileFermenter) world.b(0, 1, 0);
		fermenter.a(0, new ul(lr.z, 4));
		fermenter.a(1, new ul(ForestryCore.fertilizerCompound, 2));
		fermenter.a(2, new ul(sv.ay));
		return fermenter;
	}

	@Test
	public void aPoweredFermenterTurnsSaplingsAndWaterIntoMelangeAndFillsBuckets() {
		TileFermenter fermenter = loadedFermenter();
		// A single powered tick empties the bucket in slot 2 into the water tank. So one bucket
		// counts as 1000.
		Host.run(world, fermenter, 1, () -> false);
		assertEquals(sv.ax.br, fermenter.d_(2).c);
		assertEquals(1000, fermenter.waterSlot.quantity);

		// The empty bucket is taken out so it cannot take any melange during the next 50 ticks.
		// Otherwise the drop checked at the end could be hidden.
		fermenter.a(2, null);
		Host.run(world, fermenter, 50, () -> false);
		assertTrue(fermenter.getFermentationStack().a < 4);
		assertTrue(fermenter.waterSlot.quantity < 1000);
		// After 50 powered ticks at least one sapling has been used, some water has been used, and
		// at least 1000 melange has been made.
		assertTrue(fermenter.getLiquidQuantity() >= 1000);

		int melange = fermenter.getLiquidQuantity();
		fermenter.a(2, new ul(sv.ax));
		// One tick fills the empty bucket with melange and lowers the tank.
		world.tick();
		assertEquals(ForestryCore.bucketMelange.br, fermenter.d_(2).c);
		assertTrue(fermenter.getLiquidQuantity() < melange);
	}

	@Test
	public void withoutEnergyNothingHappens() {
		TileFermenter fermenter = loadedFermenter();
		fermenter.a(2, null);
		// The water goes straight into the tank, so the only thing missing is energy.
		fermenter.fill(Orientations.Unknown, 1000, lr.C.bA, true);
		Host.run(world, null, 50, () -> false);
		// With 50 ticks and no energy, all four saplings stay and no melange is made.
		assertEquals(4, fermenter.getFermentationStack().a);
		assertEquals(0, fermenter.getLiquidQuantity());
	}

	@Test
	public void pipesBringWaterOnlyFuelFromBelowAndSaplingsFromAbove() {
		TileFermenter fermenter = new TileFermenter();
		// The top side takes water, but never melange.
		assertEquals(0, fermenter.fill(Orientations.YPos, 100, ForestryCore.melangeStill.bA, true));
		assertEquals(100, fermenter.fill(Orientations.YPos, 100, lr.C.bA, true));

		// Fertilizer is refused from above and accepted from below.
		assertFalse(fermenter.addItem(new ul(ForestryCore.fertilizerCompound, 3), true, Orientations.YPos));
		assertTrue(fermenter.addItem(new ul(ForestryCore.fertilizerCompound, 3), true, Orientations.YNeg));
		// Saplings are refused from below and from the side, and accepted only from above.
		assertFalse(fermenter.addItem(new ul(lr.z, 3), true, Orientations.YNeg));
		assertFalse(fermenter.addItem(new ul(lr.z, 3), true, Orientations.XPos));
		assertTrue(fermenter.addItem(new ul(lr.z, 3), true, Orientations.YPos));
		assertEquals(3, fermenter.getFuelStack().a);
		assertEquals(3, fermenter.getFermentationStack().a);
	}

	@Test
	public void brokenItDropsItsContentsUsedItOpensItsScreen() {
		loadedFermenter();
		// Using the block with a player opens the fermenter screen.
		ForestryCore.fermenter.b(world, 0, 1, 0, new sz(world, 0, 2, 0));
		assertTrue(ModLoader.getMinecraftInstance().currentScreen instanceof GuiFermenter);

		world.g(0, 1, 0, 0);
		int saplings = 0;
		// Only saplings are counted. Items with another id add 0.
		for (Object entity : world.entities()) {
			saplings += ((ee) entity).a.c == lr.z.bA ? ((ee) entity).a.a : 0;
		}
		assertEquals(4, saplings);
		// The three stacks are the saplings, the fertilizer and the bucket: one entity each.
		assertEquals(3, world.entities().size());
	}

	@Test
	public void tanksTimesAndSlotsSurviveSaveAndLoad() {
		TileFermenter fermenter = loadedFermenter();
		// Five powered ticks give the tanks, times and stored energy values that are not zero
		// before saving.
		Host.run(world, fermenter, 5, () -> false);
		xb saved = new xb();
		fermenter.b(saved);

		TileFermenter loaded = new TileFermenter();
		loaded.a(saved);
		assertEquals(fermenter.waterSlot.quantity, loaded.waterSlot.quantity);
		assertEquals(fermenter.getLiquidQuantity(), loaded.getLiquidQuantity());
		assertEquals(fermenter.fermentationTime, loaded.fermentationTime);
		assertEquals(fermenter.fuelBurnTime, loaded.fuelBurnTime);
		assertEquals(fermenter.getFermentationStack().a, loaded.getFermentationStack().a);
		// The stored energy must also survive, so the power provider's state is part of the save.
		assertEquals(fermenter.getPowerProvider().energyStored, loaded.getPowerProvider().energyStored);
	}

	@Test
	public void theMelangeBucketPoursMelangeAndIsLeftEmpty() {
		rv world = Host.world();
		world.d(5, 0, 5, lr.t.bA);
		ul bucket = new ul(ForestryCore.bucketMelange);
		// With 1 as the last argument, the melange appears at y 1, one block above the clicked
		// block at y 0.
		assertTrue(bucket.a().a(bucket, new sz(world, 5, 2, 5), world, 5, 0, 5, 1));
		assertEquals(ForestryCore.melangeFlowing.bA, world.a(5, 1, 5));
		// After pouring, the same stack now has the empty bucket's id.
		assertEquals(sv.ax.br, bucket.c);
	}
}
