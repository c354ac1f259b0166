/*
 * Every test checks state left by the one Host.start call in start(). All three share a single
 * started host and a single captured log.
 */
package forestry;

import static org.junit.Assert.*;

import buildcraft.api.PowerFramework;

import forestry.energy.BioPowerFramework;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.ModLoader;
import unnamed.lr;

/**
 * A config with another block id, a framework class that does not exist, and an IC2 bronze id
 * with no item behind it while IC2 is loaded.
 */
public class ConfigTest {
	private static List<String> log = new ArrayList<String>();

	@BeforeClass
	public static void start() throws Exception {
		// The handler keeps each message logged through ModLoader's logger. It is added before
		// Host.start so that warnings raised during start-up are caught too.
		ModLoader.getLogger().addHandler(new Handler() {
			public void publish(LogRecord record) { log.add(record.getMessage()); }
			public void flush() { }
			public void close() { }
		});
		Host.start("config", "[general]\npower.framework=forestry.NoSuchFramework\nic2.itemid.bronzeIngot=12345\n[block]\nhumus=150\n", "unnamed.mod_IC2");
	}

	@Test
	public void theConfiguredBlockIdIsTaken() {
		assertEquals(150, ForestryCore.humus.bA);
		// The configured id must also index the block in the global table, not only be reported by
		// the block.
		assertSame(ForestryCore.humus, lr.m[150]);
	}

	@Test
	public void anUnknownFrameworkFallsBackToBioPowerFramework() {
		assertTrue(PowerFramework.currentFramework instanceof BioPowerFramework);
	}

	@Test
	public void aConfiguredIC2BronzeWithNoItemFallsBackToTheModsOwnAndLogsIt() {
		assertSame(ForestryCore.ingotBronze, ForestryCore.getBronzeIngot());
		// Once the configured IC2 id has no item behind it, the sturdy machine recipe must use the
		// mod's own bronze ingot.
		assertTrue(Arrays.asList(Host.recipe(ForestryCore.sturdyMachine.bA, 1)).contains(ForestryCore.ingotBronze));
		assertTrue(log.toString(), log.toString().contains("Crafting chain is broken"));
	}
}
