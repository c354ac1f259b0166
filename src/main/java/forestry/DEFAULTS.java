/*
 * Holds constants for the mod: its name and version numbers, block and item ids, other mods' ids,
 * texture sheet paths, and tuning numbers for the engine and fermenter. It has no behaviour; every
 * value except MOD is final.
 */
package forestry;

public class DEFAULTS {
	
	/**
	 * Not final, so unlike the rest it can be reassigned at runtime.
	 */
	public static String MOD = "Forestry";
	
	public static final int VERSION_MAJOR = 1;
	public static final int VERSION_MINOR = 0;
	public static final int VERSION_PATCH = 3;
	
	public static final int FORGE_VERSION_MAJOR = 1;
	public static final int FORGE_VERSION_MINOR = 1;
	public static final int FORGE_VERSION_PATCH = 1;
	
	/**
	 * Fully qualified class name kept as text, so renaming or moving that class does not update
	 * this string.
	 */
	public static final int NET_MAX_UPDATE_DISTANCE = 50; 
	
	// energy
	public static final String DEFAULT_POWER_FRAMEWORK = "forestry.energy.BioPowerFramework";
	


	
	

	
	/******************************
	 * GENERAL ITEM AND BLOCK IDS *
	 ******************************/
	public static final int BUCKET_VOLUME = 1000;
    /**
     * Sheet paths for blocks and items; the other classes read ForestryCore.textureBlocks and
     * ForestryCore.textureItems instead.
     */
    public static final String TEXTURE_BLOCKS = "/gfx/blocks/blocks.png";
    public static final String TEXTURE_ITEMS = "/gfx/items/items.png";
    
	// Block IDs
	public static final int ID_BLOCK_HUMUS = 197;
	/**
	 * Block ids run contiguously from 197 to 208. Adding a block here must avoid reusing one of
	 * them.
	 */
	public static final int ID_BLOCK_ORE_APATITE = 198;
	public static final int ID_BLOCK_ORE_COPPER = 199;
	public static final int ID_BLOCK_ORE_TIN = 200;
	public static final int ID_BLOCK_ARBORETUM = 201;
	public static final int ID_BLOCK_FIRSAPLING = 202;
	public static final int ID_BLOCK_LOGGER = 203;
    public static final int ID_BLOCK_ENGINE_BRONZE = 204;
    public static final int ID_BLOCK_FERMENTER = 205;
    public static final int ID_BLOCK_MELANGE_STILL = 206;
    public static final int ID_BLOCK_MELANGE_MOVING = 207;
    public static final int ID_BLOCK_STURDY_MACHINE = 208;
	
	// Item IDs
	public static final int ID_ITEM_FERTILIZER_BIO = 5000;
	/**
	 * Item ids skip 5006, so the sequence is not contiguous.
	 */
	public static final int ID_ITEM_FERTILIZER_COMPOUND = 5001;
	public static final int ID_ITEM_APATITE = 5002;
	public static final int ID_ITEM_COPPER = 5003;
	public static final int ID_ITEM_TIN = 5004;
	public static final int ID_ITEM_BRONZE = 5005;
	public static final int ID_ITEM_WRENCH = 5007;
	public static final int ID_ITEM_BRONZE_GEAR = 5008;
	public static final int ID_ITEM_BUCKET_MELANGE = 5009;
	
	
	
	
	
	/**************************
	 * EXTERNAL ITEM AND BLOCK IDS *
	 **************************/
	public static final int IC2_ITEMID_COPPER = 29992;
	/**
	 * Fixed ids belonging to other mods, stored as plain numbers with no lookup.
	 */
	public static final int IC2_ITEMID_TIN = 29991;
	public static final int IC2_ITEMID_BRONZE = 29990;
	public static final int IC2_ITEMID_INDUSTRIAL_DIAMOND = 29879;
	public static final int IC2_ITEMID_WRENCH = 29927;
	public static final int BUILDCRAFT_BLOCKID_ENGINE = 161;
	public static final int BUILDCRAFT_BLOCKID_PIPE = 166;
	public static final int BUILDCRAFT_ITEMID_STONE_GEAR = 3801;
	public static final int BUILDCRAFT_ITEMID_WRENCH = 3806;
	
	
	
	
	
	/****************
	 * ENGINE BLOCK *
	 ****************/
	
	/* GENERAL */
	// Tank
	public static final int ENGINE_TANK_CAPACITY = 10000;

	/* FUELS */
	// Values
    public static final int ENGINE_FUEL_VALUE_WATER = 1;
    /**
     * Melange is worth five times water per unit, and lava's heat value equals melange's fuel
     * value.
     */
    public static final int ENGINE_FUEL_VALUE_MELANGE = 5;
	public static final int ENGINE_HEAT_VALUE_LAVA = 5;
	
	/* BRONZE */
	// Thresholds based on engine temperature
    public static final int ENGINE_BRONZE_TEMPERATURE_OPERATING = 1000;
    /**
     * Ordered thresholds: operating at 1000 sits below overheating at 2000, which sits below the
     * heat maximum of 3000.
     */
    public static final int ENGINE_BRONZE_TEMPERATURE_OVERHEATING = 2000;
	// Heat loss based on engine threshold
    public static final int ENGINE_BRONZE_HEAT_LOSS_COOL = 2;
    /**
     * Heat loss differs per band: 2 when cool, 1 when operating, 3 when overheating.
     */
    public static final int ENGINE_BRONZE_HEAT_LOSS_OPERATING = 1;
    public static final int ENGINE_BRONZE_HEAT_LOSS_OVERHEATING = 3;
	// Heat generation per unit energy
    public static final int ENGINE_BRONZE_HEAT_GENERATION_ENERGY = 1;
	// Heat max
    public static final int ENGINE_BRONZE_HEAT_MAX = 3000;
    

	
	
	/*******************
	 * FERMENTER BLOCK *
	 *******************/
	
	/* GENERAL */
	// Tank
	public static final int FERMENTER_TANK_CAPACITY = 10000;

	/* POWER */
	// Receive data
    public static final int FERMENTER_POWER_LATENCY = 0;
    /**
     * Each transfer ranges 10 to 20. FERMENTER_POWER_MAX_ENERGY of 7000 is 350 transfers at the 20
     * maximum.
     */
    public static final int FERMENTER_POWER_MIN_ENERGY_RECEIVED = 10;
    public static final int FERMENTER_POWER_MAX_ENERGY_RECEIVED = 20;
    public static final int FERMENTER_POWER_MIN_ACTIVATION_ENERGY = 10;
    public static final int FERMENTER_POWER_MAX_ENERGY = 7000;

	/* FUELS */
	// Values
    public static final int FERMENTER_FUEL_VALUE_FERTILIZER = 100;
    /**
     * Both tank capacities, 10000, equal ten buckets of BUCKET_VOLUME. One sapling's fermentation
     * value of 1000 equals one bucket.
     */
    public static final int FERMENTER_FERMENTATION_VALUE_SAPLING = 1000;

	/* FERMENTATION */
	// Values
    public static final int FERMENTER_FERMENTATION_TIME_SAPLING = 40;
    

}
