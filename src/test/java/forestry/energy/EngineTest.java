/*
 * Tests the bronze engine with a logger above it. The tests cover heating on each liquid, passing
 * energy to the logger, particles, turning with the wrench, opening its screen, and saving and
 * loading. The engine is never passed to Host.run as the fed machine, so any energy the logger
 * gets must come from the engine.
 */
package forestry.energy;

import static org.junit.Assert.*;

import buildcraft.api.Orientations;

import forestry.DEFAULTS;
import forestry.EntityBiodustFX;
import forestry.ForestryCore;
import forestry.Host;
import forestry.TileLogger;

import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.ModLoader;
import unnamed.lr;
import unnamed.rv;
import unnamed.sz;
import unnamed.ul;
import unnamed.xb;

public class EngineTest {
	/**
	 * Set by engineUnderLogger on every call, so loggerEnergy always reads the most recently built
	 * world.
	 */
	private rv world;

	@BeforeClass
	public static void start() throws Exception {
		Host.start("engine", null);
	}

	// an engine at 0,1,0 holding the liquid, facing up at a logger
	private TileEngine engineUnderLogger(int liquidId) {
		world = Host.world();
		world.g(0, 1, 0, ForestryCore.engineBronze.bA);
		world.g(0, 2, 0, ForestryCore.loggerOff.bA);
		TileEngine engine = (TileEngine) world.b(0, 1, 0);
		// All 5000 must be taken in one fill, so the engine's tank holds at least that much.
		assertEquals(5000, engine.fill(Orientations.Unknown, 5000, liquidId, true));
		return engine;
	}

	private int loggerEnergy() {
		return ((TileLogger) world.b(0, 2, 0)).getPowerProvider().energyStored;
	}

	@Test
	public void aHotEngineOnMelangePowersTheMachineItFacesAndPuffsBiodust() {
		TileEngine engine = engineUnderLogger(ForestryCore.melangeStill.bA);
		// While it is still cold, the engine must pass no energy to the logger.
		Host.run(world, null, 100, () -> false);
		assertEquals(0, loggerEnergy());

		// Heat must reach the operating temperature within 1000 ticks. Ten more ticks must then
		// deliver some energy.
		assertTrue(Host.run(world, null, 1000, () -> engine.heat >= DEFAULTS.ENGINE_BRONZE_TEMPERATURE_OPERATING));
		Host.run(world, null, 10, () -> false);
		assertTrue(loggerEnergy() > 0);

		// The list is cleared first, so the count only covers this one random display tick.
		ModLoader.getMinecraftInstance().j.particles.clear();
		ForestryCore.engineBronze.b(world, 0, 1, 0, new Random());
		assertEquals(4, ModLoader.getMinecraftInstance().j.particles.size());
		assertTrue(ModLoader.getMinecraftInstance().j.particles.get(0) instanceof EntityBiodustFX);
	}

	@Test
	public void waterNeverHeatsItLavaHeatsItWithoutEnergyOtherLiquidsAreRefused() {
		TileEngine engine = engineUnderLogger(lr.C.bA);
		Host.run(world, null, 2000, () -> false);
		assertEquals(0, engine.heat);

		// This second call builds a new world, so loggerEnergy now reads the logger above the lava
		// engine.
		TileEngine lava = engineUnderLogger(lr.ab.bA);
		assertTrue(Host.run(world, null, 1000, () -> lava.heat >= 1100));
		// Hot on lava, the engine must still give the logger no energy.
		assertEquals(0, loggerEnergy());
		// An engine that already holds lava refuses melange.
		assertEquals(0, lava.fill(Orientations.Unknown, 100, ForestryCore.melangeStill.bA, true));
		assertEquals(0, new TileEngine().fill(Orientations.Unknown, 100, lr.t.bA, true));
	}

	@Test
	public void aWrenchTurnsItAnEmptyHandOpensItsScreen() {
		TileEngine engine = engineUnderLogger(lr.C.bA);
		sz player = new sz(world, 0, 2, 0);
		player.as.a(0, new ul(ForestryCore.wrench));
		ForestryCore.engineBronze.b(world, 0, 1, 0, player);
		// One use of the wrench turns the engine from its placed facing to ZNeg.
		assertEquals(Orientations.ZNeg, engine.orientation);

		player.as.a(0, null);
		ForestryCore.engineBronze.b(world, 0, 1, 0, player);
		assertTrue(ModLoader.getMinecraftInstance().currentScreen instanceof GuiEngine);
	}

	@Test
	public void orientationTankAndHeatSurviveSaveAndLoad() {
		TileEngine engine = engineUnderLogger(ForestryCore.melangeStill.bA);
		// One turn gives ZNeg, the same as one use of the wrench.
		engine.rotateEngine();
		engine.heat = 1234;
		xb saved = new xb();
		// Writes the engine to the xb with b, then reads it into a new engine with a. The new
		// engine never sat in a world.
		engine.b(saved);

		TileEngine loaded = new TileEngine();
		loaded.a(saved);
		assertEquals(Orientations.ZNeg, loaded.orientation);
		assertEquals(1234, loaded.heat);
		assertEquals(5000, loaded.getLiquidQuantity());
		assertEquals(ForestryCore.melangeStill.bA, loaded.getLiquidId());
	}
}
