/*
 * Central setup for the mod: a static initializer loads config/forestry.conf, picks a power
 * framework, reads item and block IDs for IndustrialCraft 2 and BuildCraft, and builds every block
 * and item before saving the config. initialize registers the blocks, the tile entities and the
 * recipes that need no other mod, while ModsLoaded chooses between IC2 and Forestry bronze and
 * between the available wrenches, then adds recipes that use them. The *Used fields set in
 * ModsLoaded steer the get* lookups, so they must be set before any recipe reads them.
 * GenerateSurface places ores in each chunk, and two converters map GUI packet kinds to and from
 * ints.
 */
package forestry;

import buildcraft.api.PowerFramework;

import forestry.cultivation.BlockFirSapling;
import forestry.energy.BioPowerFramework;
import forestry.energy.BlockEngine;
import forestry.energy.TileEngine;
import forestry.factory.BlockFermenter;
import forestry.factory.BlockMelangeFlowing;
import forestry.factory.BlockMelangeStill;
import forestry.factory.TileFermenter;

import forge.Configuration;
import forge.MinecraftForge;
import forge.Property;

import java.io.File;
import java.util.Random;

import unnamed.BaseModMp;
import unnamed.ModLoader;
import unnamed.dc;
import unnamed.lr;
import unnamed.rv;
import unnamed.sv;
import unnamed.ul;

public class ForestryCore
{
	/**
	 * Loaded once in the static initializer and saved after every block and item property there
	 * has been requested; no other method in this class reads it.
	 */
	public static Configuration config;
	
	/**
	 * Both texture paths start from DEFAULTS, and nothing in this class reassigns them.
	 */
	public static String textureBlocks = DEFAULTS.TEXTURE_BLOCKS;
	public static String textureItems = DEFAULTS.TEXTURE_ITEMS;
	
	// items
	public static final sv fertilizerBio;
	/**
	 * Like every item field here, this is assigned exactly once in the static initializer from an
	 * ID read from the config.
	 */
	public static final sv fertilizerCompound;
	public static final sv apatite;
	public static final sv ingotCopper;
	public static final sv ingotTin;
	public static final sv ingotBronze;
	public static final sv wrench;
	public static final sv gearBronze;
	public static final sv bucketMelange;
	
	// blocks
	public static lr humus;
	/**
	 * The final block fields are assigned once in the static initializer; humus above is the only
	 * block field not declared final.
	 */
	public static final lr oreApatite;
	public static final lr oreCopper;
	public static final lr oreTin;
	public static final lr arboretum;
	public static final lr firsapling;
	public static final lr loggerOff;
	public static final lr engineBronze;
	public static final lr fermenter;
	public static final lr melangeStill;
	public static final lr melangeFlowing;
	public static final lr sturdyMachine;
	
	// ic2 item ids, also to check if ic2 is used
	public static boolean IC2_Ignore;
	/**
	 * Both ignore flags go through Boolean.parseBoolean, so any config value other than true, in
	 * any letter case, leaves the override off.
	 */
	public static boolean BuildCraft_Ignore;
	/**
	 * These IC2 IDs matter only when IC2 is loaded: the ingots and wrench reach the lookups
	 * through the *Used fields, and the diamond through getIC2Diamond.
	 */
	public static int IC2_CopperIngot;
	public static int IC2_TinIngot;
	public static int IC2_BronzeIngot;
	public static int IC2_Wrench;
	public static int IC2_IndustrialDiamond;
	
	// buildcraft ids
	public static int BuildCraft_Engine;
	/**
	 * The engine and pipe IDs are added to the arboretum's protected list even when BuildCraft is
	 * absent, since they come straight from the config.
	 */
	public static int BuildCraft_Pipe;
	/**
	 * The stone gear is looked up only when BuildCraft is loaded, and the wrench ID is used only
	 * when ModsLoaded chooses BuildCraft's wrench.
	 */
	public static int BuildCraft_StoneGear;
	public static int BuildCraft_Wrench;
	
	// set which crafting chains to use
	public static int copperIngotUsed = 0;
	/**
	 * Each *Used field holds 0 for Forestry's own item or an external item ID set in ModsLoaded;
	 * the get* methods fall back to the own item on 0 or on a missing entry.
	 */
	public static int tinIngotUsed = 0;
	public static int bronzeIngotUsed = 0;
	public static int wrenchUsed = 0;

	// static constructor to declare and get items and blocks
	static
	{
		// The Forge version check runs first, before the config is created or any block is built.
		MinecraftForge.versionDetect(DEFAULTS.MOD, DEFAULTS.FORGE_VERSION_MAJOR, DEFAULTS.FORGE_VERSION_MINOR, DEFAULTS.FORGE_VERSION_PATCH);

		// load comes before every getOrCreate call below, so values already in the file are
		// available to them.
		config = new Configuration(new File(Proxy.getForestryRoot(), "config/forestry.conf"));
		config.load();
		
		// PowerFramework
		if (PowerFramework.currentFramework == null)
		{
			// BioPowerFramework by default
			Property powerFrameworkClass = config.getOrCreateProperty("power.framework", 0, DEFAULTS.DEFAULT_POWER_FRAMEWORK);
			// A framework is installed only if none is set yet, so one chosen by another mod is
			// kept. The configured class is built through its public no-argument constructor and
			// cast to PowerFramework; any Throwable, such as an unknown class, no such constructor
			// or a class that is not a PowerFramework, falls back to BioPowerFramework.
			try
			{
				PowerFramework.currentFramework = (PowerFramework)Class.forName(powerFrameworkClass.value).getConstructor(new Class[] {}).newInstance(new Object[] {});
			} 
			catch (Throwable e)
			{
				// in case there's a troubled class defined in config
				PowerFramework.currentFramework = new BioPowerFramework();
			}
		}
		// currentFramework is non-null on every path that reaches this log line.
		ModLoader.getLogger().info("Using " + PowerFramework.currentFramework.getClass().getName() + " as framework.");
		
		// IC2 overrides
		Property ic2ignore = config.getOrCreateBooleanProperty("ic2.ignore", 0, false);
		ic2ignore.comment = "set to true to force use of forestry\'s bronze crafting chain even if industrialcraft 2 is present";
		IC2_Ignore = Boolean.parseBoolean(ic2ignore.value);
		Property buildcraftignore = config.getOrCreateBooleanProperty("buildcraft.ignore", 0, false);
		buildcraftignore.comment = "set to true to ignore buildcraft\'s wrench";
		BuildCraft_Ignore = Boolean.parseBoolean(buildcraftignore.value);
		// Integer.parseInt throws NumberFormatException on a non-numeric value, and because this
		// runs in a static initializer the class then fails to initialize.
		IC2_CopperIngot = Integer.parseInt(config.getOrCreateIntProperty("ic2.itemid.copperIngot", 0, DEFAULTS.IC2_ITEMID_COPPER).value);
		IC2_TinIngot = Integer.parseInt(config.getOrCreateIntProperty("ic2.itemid.tinIngot", 0, DEFAULTS.IC2_ITEMID_TIN).value);
		IC2_BronzeIngot = Integer.parseInt(config.getOrCreateIntProperty("ic2.itemid.bronzeIngot", 0, DEFAULTS.IC2_ITEMID_BRONZE).value);
		IC2_Wrench = Integer.parseInt(config.getOrCreateIntProperty("ic2.itemid.wrench", 0, DEFAULTS.IC2_ITEMID_WRENCH).value);
		Property ic2diamond = config.getOrCreateIntProperty("ic2.itemid.industrialDiamond", 0, DEFAULTS.IC2_ITEMID_INDUSTRIAL_DIAMOND);
		ic2diamond.comment = "needs to be set correctly if you want to use industrial diamonds in recipes";
		IC2_IndustrialDiamond = Integer.parseInt(ic2diamond.value);		
		
		// The engine and pipe IDs are read only so the arboretum can protect those blocks at the
		// end of this initializer.
		Property buildcraftengine = config.getOrCreateIntProperty("buildcraft.blockid.engine", 0, DEFAULTS.BUILDCRAFT_BLOCKID_ENGINE);
		buildcraftengine.comment = "necessary to have the arboretum not clear buildcraft engines.";
		BuildCraft_Engine = Integer.parseInt(buildcraftengine.value);

		Property buildcraftpipe = config.getOrCreateIntProperty("buildcraft.blockid.pipe", 0, DEFAULTS.BUILDCRAFT_BLOCKID_PIPE);
		buildcraftpipe.comment = "necessary to have the arboretum not clear buildcraft pipes.";
		BuildCraft_Pipe = Integer.parseInt(buildcraftpipe.value);

		BuildCraft_StoneGear = Integer.parseInt(config.getOrCreateIntProperty("buildcraft.itemid.stoneGear", 0, DEFAULTS.BUILDCRAFT_ITEMID_STONE_GEAR).value);
		BuildCraft_Wrench = Integer.parseInt(config.getOrCreateIntProperty("buildcraft.itemid.wrench", 0, DEFAULTS.BUILDCRAFT_ITEMID_WRENCH).value);

		
		// create blocks
		humus = new BlockHumus(Integer.parseInt(config.getOrCreateBlockIdProperty("humus", DEFAULTS.ID_BLOCK_HUMUS).value), 1).a("humus");
		// Each block ID comes from its own config key with a DEFAULTS fallback; the blocks are
		// built here and not in initialize because static final fields can only be assigned in the
		// static initializer.
		oreApatite = new BlockApatite(Integer.parseInt(config.getOrCreateBlockIdProperty("oreApatite", DEFAULTS.ID_BLOCK_ORE_APATITE).value), 1).a("oreApatite");
		oreCopper = new BlockCopper(Integer.parseInt(config.getOrCreateBlockIdProperty("oreCopper", DEFAULTS.ID_BLOCK_ORE_COPPER).value), 1).a("oreCopper");
		oreTin = new BlockTin(Integer.parseInt(config.getOrCreateBlockIdProperty("oreTin", DEFAULTS.ID_BLOCK_ORE_TIN).value), 1).a("oreTin");
		arboretum = new BlockArboretum(Integer.parseInt(config.getOrCreateBlockIdProperty("arboretum", DEFAULTS.ID_BLOCK_ARBORETUM).value), 44).a("arboretum");
		firsapling = new BlockFirSapling(Integer.parseInt(config.getOrCreateBlockIdProperty("firsapling", DEFAULTS.ID_BLOCK_FIRSAPLING).value), 15).a("firsapling");
		loggerOff = new BlockLogger(Integer.parseInt(config.getOrCreateBlockIdProperty("loggerOff", DEFAULTS.ID_BLOCK_LOGGER).value), 44).a("loggerOff");
		engineBronze = new BlockEngine(Integer.parseInt(config.getOrCreateBlockIdProperty("engineBronze", DEFAULTS.ID_BLOCK_ENGINE_BRONZE).value), 44).a("engineBronze");
		fermenter = new BlockFermenter(Integer.parseInt(config.getOrCreateBlockIdProperty("fermenter", DEFAULTS.ID_BLOCK_FERMENTER).value), 44).a("fermenter");
		melangeStill = new BlockMelangeStill(Integer.parseInt(config.getOrCreateBlockIdProperty("melangeStill", DEFAULTS.ID_BLOCK_MELANGE_STILL).value)).a("melangeStill");
		melangeFlowing = new BlockMelangeFlowing(Integer.parseInt(config.getOrCreateBlockIdProperty("melangeFlowing", DEFAULTS.ID_BLOCK_MELANGE_MOVING).value)).a("melangeFlowing");
		sturdyMachine = new BlockSturdyMachine(Integer.parseInt(config.getOrCreateBlockIdProperty("sturdyMachine", DEFAULTS.ID_BLOCK_STURDY_MACHINE).value), 44).a("sturdyMachine");
		
		// create items
		fertilizerBio     = new ItemFertilizerBio(    Integer.parseInt(config.getOrCreateIntProperty("fertilizerBio", 2, DEFAULTS.ID_ITEM_FERTILIZER_BIO).value)).a("fertilizerBio").d(126);
		// Item IDs come from getOrCreateIntProperty, not from the block-ID variant used above.
		fertilizerCompound= new ItemFertilizerCompound(Integer.parseInt(config.getOrCreateIntProperty("fertilizerCompound", 2, DEFAULTS.ID_ITEM_FERTILIZER_COMPOUND).value)).a("fertilizerCompound").d(1);
		apatite           = new ItemApatite(          Integer.parseInt(config.getOrCreateIntProperty("apatite", 2, DEFAULTS.ID_ITEM_APATITE).value)).a("apatite").d(0);
		ingotCopper       = new ItemIngotCopper(      Integer.parseInt(config.getOrCreateIntProperty("ingotCopper", 2, DEFAULTS.ID_ITEM_COPPER).value)).a("ingotCopper").d(3);
		ingotTin          = new ItemIngotTin(         Integer.parseInt(config.getOrCreateIntProperty("ingotTin", 2, DEFAULTS.ID_ITEM_TIN).value)).a("ingotTin").d(2);
		ingotBronze       = new ItemIngotBronze(      Integer.parseInt(config.getOrCreateIntProperty("ingotBronze", 2, DEFAULTS.ID_ITEM_BRONZE).value)).a("ingotBronze").d(4);
		wrench            = new ItemForestry(         Integer.parseInt(config.getOrCreateIntProperty("wrench", 2, DEFAULTS.ID_ITEM_WRENCH).value)).a("wrench").d(6);
		gearBronze        = new ItemForestry(         Integer.parseInt(config.getOrCreateIntProperty("gearBronze", 2, DEFAULTS.ID_ITEM_BRONZE_GEAR).value)).a("gearBronze").d(7);
		bucketMelange	  = new ItemForestryBucket(	  Integer.parseInt(config.getOrCreateIntProperty("bucketMelange", 2, DEFAULTS.ID_ITEM_BUCKET_MELANGE).value), 1).a("bucketMelange").d(8);
		
		// Saved only after every property above has been requested, so the written file holds each
		// key used here. The protected-block list that follows reads the bA values of blocks built
		// above, so it must come after their construction.
		config.save();
		
		// blocks the arboretum must not clear
		((BlockArboretum)arboretum).addHolyBlockId(loggerOff.bA);
		((BlockArboretum)arboretum).addHolyBlockId(engineBronze.bA);
		((BlockArboretum)arboretum).addHolyBlockId(fermenter.bA);
		((BlockArboretum)arboretum).addHolyBlockId(lr.aR.bA);
		((BlockArboretum)arboretum).addHolyBlockId(lr.aQ.bA);
		((BlockArboretum)arboretum).addHolyBlockId(lr.am.bA);
		((BlockArboretum)arboretum).addHolyBlockId(BuildCraft_Engine);
		((BlockArboretum)arboretum).addHolyBlockId(BuildCraft_Pipe);
		
	}
	
	// Register recipes and stuff
	public static void initialize(BaseModMp basemod) 
	{
		// register blocks
		ModLoader.RegisterBlock(humus);
		// Every block built in the static initializer is registered here, so a new block needs a
		// line in both places.
		ModLoader.RegisterBlock(oreApatite);
		ModLoader.RegisterBlock(oreCopper);
		ModLoader.RegisterBlock(oreTin);
		ModLoader.RegisterBlock(arboretum);
		ModLoader.RegisterBlock(firsapling);
		ModLoader.RegisterBlock(loggerOff);
		ModLoader.RegisterBlock(engineBronze);
		ModLoader.RegisterBlock(fermenter);
		ModLoader.RegisterBlock(melangeStill);
		ModLoader.RegisterBlock(melangeFlowing);
		ModLoader.RegisterBlock(sturdyMachine);

		// register tiles
		ModLoader.RegisterTileEntity(TileArboretum.class, "Arboretum");
		ModLoader.RegisterTileEntity(TileLogger.class, "Logger");
		ModLoader.RegisterTileEntity(TileEngine.class, "Engine");
		ModLoader.RegisterTileEntity(TileFermenter.class, "Fermenter");

		// register other recipes
		ModLoader.AddRecipe(new ul(ForestryCore.fertilizerBio, 2), new Object[] { "#X#", '#', lr.w, 'X', sv.U });
		// These recipes depend on none of the *Used choices, so they need not wait for ModsLoaded;
		// the shape rows come first, then character and ingredient pairs.
		ModLoader.AddRecipe(new ul(ForestryCore.fertilizerCompound, 8), new Object[] { "###", "#X#", "###", '#', lr.F, 'X', ForestryCore.apatite });
		// The two humus recipes differ only in the center item, so either fertilizer with eight
		// surrounding items gives 8 humus.
		ModLoader.AddRecipe(new ul(ForestryCore.humus, 8), new Object[] { "###", "#X#", "###", '#', lr.w, 'X', ForestryCore.fertilizerBio });
		ModLoader.AddRecipe(new ul(ForestryCore.humus, 8), new Object[] { "###", "#X#", "###", '#', lr.w, 'X', ForestryCore.fertilizerCompound });

		
	}
	
	private static boolean isIC2Available()
	{
		// isModLoaded is queried on each call and not cached.
		return ModLoader.isModLoaded("mod_IC2");
	}
	
	private static boolean isBuildCraftAvailable()
	{
		return ModLoader.isModLoaded("mod_BuildCraftCore");
	}
	
	// sets up the crafting chains and recipes that depend on other mods
	public static void ModsLoaded()
	{
		// set up crafting chain for bronze
		if (isIC2Available() && !IC2_Ignore)
		{
			// IC2 supplies the bronze chain only when it is loaded and not ignored; otherwise
			// Forestry adds its own smelting and bronze recipe.
			initIC2BronzeChain();
		}
		else
		{
			// This branch runs on the exact negation of the IC2 test, which GenerateSurface
			// repeats to decide whether Forestry's tin and copper ores spawn.
			initOwnBronzeChain();
		}
		
		// do we have buildcraft or ic2, and override forestry wrench with it?
		if (isBuildCraftAvailable() && !BuildCraft_Ignore)
		{
			// BuildCraft's wrench wins over IC2's when both are present; with neither, wrenchUsed
			// stays 0 and getWrench returns Forestry's wrench.
			initBuildCraftWrench();
		}
		else if (isIC2Available() && !IC2_Ignore)
		{
			initIC2Wrench();
		}

		// add custom recipes
		// blocks
		ModLoader.AddRecipe(new ul(sturdyMachine, 1), new Object[] { "###", "# #", "###", '#', getBronzeIngot() });
		// The recipes below come after the bronze chain is chosen because getBronzeIngot reads
		// bronzeIngotUsed; the bronze sturdyMachine is in turn an ingredient of the arboretum, the
		// logger and the fermenter.
		ModLoader.AddRecipe(new ul(arboretum, 1), new Object[] { "X#X", "#Y#", "X#X", '#', lr.N, 'X', sv.q, 'Y', sturdyMachine });
		ModLoader.AddRecipe(new ul(loggerOff, 1), new Object[] { "X#X", "#Y#", "X#X", '#', lr.N, 'X', sv.o, 'Y', sturdyMachine });
		// A second logger recipe swaps in the IC2 industrial diamond when its ID resolves; the
		// inner call runs the same lookup again.
		if (getIC2Diamond() != null)
		{
			ModLoader.AddRecipe(new ul(loggerOff, 1), new Object[] { "X#X", "#Y#", "X#X", '#', lr.N, 'X', getIC2Diamond(), 'Y', sturdyMachine });
		}
		// With BuildCraft's stone gear, the bronze gear takes four ingots around that gear;
		// without it, four ingots around an empty center.
		if (getStoneGear() != null)
		{
			ModLoader.AddRecipe(new ul(gearBronze, 1), new Object[] { " # ", "#Y#"," # ", '#', getBronzeIngot(), 'Y', getStoneGear() });
		}
		else
		{
			ModLoader.AddRecipe(new ul(gearBronze, 1), new Object[] { " # ", "# #"," # ", '#', getBronzeIngot() });
		}
		// The engine takes two bronze gears in its bottom row, so the gear recipe above must exist
		// for the engine to be craftable.
		ModLoader.AddRecipe(new ul(engineBronze, 1), new Object[] { "###", " X ", "YVY", '#', getBronzeIngot(), 'X', lr.N, 'Y', gearBronze, 'V', lr.aa });
		// The fermenter puts bronze gears at the four corners around the sturdy machine.
		ModLoader.AddRecipe(new ul(fermenter, 1), new Object[] { "X#X", "#Y#", "X#X", '#', lr.N, 'X', gearBronze, 'Y', sturdyMachine });

		// items
		ModLoader.AddRecipe(new ul(getWrench(), 1), new Object[] { "# #", " # ", " # ", '#', getBronzeIngot() });
	}
	
	// set up the bronze crafting chain from industrial craft 2
	private static void initIC2BronzeChain()
	{
		// Only copies the configured IC2 IDs into the *Used fields; no smelting or bronze recipe
		// is added, and each lookup falls back to Forestry's item if its ID does not resolve.
		ModLoader.getLogger().info("Using bronze from IndustrialCraft 2 for crafting.");
		
		copperIngotUsed = IC2_CopperIngot;
		tinIngotUsed = IC2_TinIngot;
		bronzeIngotUsed = IC2_BronzeIngot;
	}

	// forestry is alone and needs to make its own bronze ingot
	private static void initOwnBronzeChain()
	{
		// The *Used fields are still 0 on this path, so getBronzeIngot, getCopperIngot and
		// getTinIngot all return Forestry's own items.
		ModLoader.getLogger().info("IndustrialCraft 2 not found or ignored, using own bronze for crafting.");
		
		ModLoader.AddSmelting(oreCopper.bA, new ul(ForestryCore.ingotCopper));
		ModLoader.AddSmelting(oreTin.bA, new ul(ForestryCore.ingotTin));
		// Three copper and one tin in a 2x2 grid give four bronze, so four ingots in give four
		// ingots out.
		ModLoader.AddRecipe(new ul(getBronzeIngot(), 4), new Object[] { "##","#X", '#', getCopperIngot(), 'X', getTinIngot() });
	}
	
	// use ic2s wrench instead of own wrench
	private static void initIC2Wrench()
	{
		ModLoader.getLogger().info("Using wrench from IndustrialCraft 2.");
		
		// Only the ID is recorded here; getWrench checks later that it resolves.
		wrenchUsed = IC2_Wrench;
	}
	
	// use buildcraft's wrench instead of own wrench
	private static void initBuildCraftWrench()
	{
		ModLoader.getLogger().info("Using wrench from BuildCraft.");

		wrenchUsed = BuildCraft_Wrench;
	}

	
	// return currently used copper ingot
	// performs a sanity check on the chosen item
	public static sv getCopperIngot()
	{
		// Example: copperIngotUsed 5 reads index 261; if the ID is 0 or that entry is null,
		// Forestry's ingot is returned without a log entry, unlike getBronzeIngot.
		if (copperIngotUsed > 0 && sv.f[copperIngotUsed + 256] != null)
		{
			return sv.f[copperIngotUsed + 256];
		}
		return ingotCopper; // default to forestry's ingot
	}

	// return currently used tin ingot
	// performs a sanity check on the chosen item
	public static sv getTinIngot()
	{
		// Same rule as getCopperIngot, applied to tin.
		if (tinIngotUsed > 0 && sv.f[tinIngotUsed + 256] != null)
		{
			return sv.f[tinIngotUsed + 256];
		}
		return ingotTin; // default to forestry's ingot
	}

	// return currently used bronze ingot
	// performs a sanity check on the chosen item
	public static sv getBronzeIngot()
	{
		if (bronzeIngotUsed > 0 && sv.f[bronzeIngotUsed + 256] != null)
		{
			return sv.f[bronzeIngotUsed + 256];
		}
		// Reaching here with a non-zero ID means the configured item was missing, so an error is
		// logged before the fallback; an ID of 0 falls back silently.
		if (bronzeIngotUsed > 0)
		{
			ModLoader.getLogger().severe("Tried to use IC2 bronze ingot, but could not find it. Crafting chain is broken! Wrong item id in config?");
		}
		return ingotBronze; // default to forestry's ingot
	}
	
	// return buildcraft's stone gear (if available)
	public static sv getStoneGear()
	{
		// Returns null when BuildCraft is absent or the entry at BuildCraft_StoneGear + 256 is
		// null; ModsLoaded treats null as choosing the gear recipe without a stone gear.
		if (isBuildCraftAvailable() && sv.f[BuildCraft_StoneGear + 256] != null)
		{
			return sv.f[BuildCraft_StoneGear + 256];
		}
		return null;
	}

	// return ic2 industrial diamond
	// if ic2 not available or id not set (or wrong) return null
	public static sv getIC2Diamond()
	{
		// Only isIC2Available is checked, not IC2_Ignore, so the diamond logger recipe can appear
		// even when IC2's bronze is ignored.
		if (isIC2Available() && sv.f[IC2_IndustrialDiamond + 256] != null)
		{
			return sv.f[IC2_IndustrialDiamond + 256];
		}
		return null;
	}
	
	// return currently used wrench
	// performs a sanity check on the chosen item
	public static sv getWrench()
	{
		// Example: with BuildCraft chosen and BuildCraft_Wrench 20, index 276 is read; if that
		// entry is null, an error is logged and Forestry's wrench is returned.
		if (wrenchUsed > 0 && sv.f[wrenchUsed + 256] != null)
		{
			return sv.f[wrenchUsed + 256];
		}
		if (wrenchUsed > 0)
		{
			ModLoader.getLogger().severe("Tried to use wrench from BuildCraft or IC2, but could not find it. Wrong item id in config?");
		}
		return wrench; // default to forestry's wrench
	}

	// generate apatite (appears only above y=16)
	public static void GenerateSurface(rv world, Random rand, int chunkX, int chunkZ)
	{
		// generate apatite
		for(int i = 0; i < 10; i++)
		{
			// Offsets 0 to 15 are added to chunkX and chunkZ, so these act as the block
			// coordinates of the chunk's corner.
			int randPosX = chunkX + rand.nextInt(16);
			// nextInt(76) gives 0 to 75, so the ten apatite attempts per call land at heights 16
			// to 91.
			int randPosY = rand.nextInt(76) + 16;
			int randPosZ = chunkZ + rand.nextInt(16);
			(new dc(ForestryCore.oreApatite.bA, 8)).a(world, rand, randPosX, randPosY, randPosZ);
		}

		// if ic2 is available and not ignored, don't generate own ores here
		if (!isIC2Available() || IC2_Ignore)
		{
			// Tin and copper each get five attempts at heights 0 to 75, and only when Forestry's
			// own bronze chain is in use, matching the smelting added in initOwnBronzeChain.
			for(int i = 0; i < 5; i++)
			{
				int randPosX = chunkX + rand.nextInt(16);
				int randPosY = rand.nextInt(76);
				int randPosZ = chunkZ + rand.nextInt(16);
				(new dc(ForestryCore.oreTin.bA, 4)).a(world, rand, randPosX, randPosY, randPosZ);
			}
			for(int i = 0; i < 5; i++)
			{
				int randPosX = chunkX + rand.nextInt(16);
				int randPosY = rand.nextInt(76);
				int randPosZ = chunkZ + rand.nextInt(16);
				(new dc(ForestryCore.oreCopper.bA, 4)).a(world, rand, randPosX, randPosY, randPosZ);
			}
		}
	}
	
	// convert enum to int
	public static int convertPacketIdToInt(PacketIds packetId)
	{
		// Must stay the inverse of convertPacketIdFromInt: 90, 91 and 92 round-trip, and Unknown
		// maps to 0, which maps back to Unknown.
		switch(packetId)
		{
			case ArboretumGUI:  return 90;
			case EngineGUI:     return 91;
			case FermenterGUI:  return 92;
			
			default:
				return 0;
		}
		
	}

	// convert int to enum
	public static PacketIds convertPacketIdFromInt(int packetId)
	{
		// Any int outside 90 to 92, including 0, gives Unknown.
		switch(packetId)
		{
			case 90: return PacketIds.ArboretumGUI;
			case 91: return PacketIds.EngineGUI;
			case 92: return PacketIds.FermenterGUI;
			
			default: return PacketIds.Unknown;
		}
	}
	
	// gets the current version
	public static String getVersion()
	{
		// A fixed string; it is not read from the config.
		return "1.0.3";
	}
	
}
