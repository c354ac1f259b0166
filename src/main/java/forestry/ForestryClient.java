/*
 * Client-side setup and rendering hooks. initialize reserves two block model ids and registers
 * three GUI ids. It then preloads both texture sheets, assigns display names and binds
 * RenderEngine to TileEngine. Only after all that does it call ForestryCore.initialize. HandleGUI
 * turns an inventory type number back into a PacketIds value and builds the matching screen. The
 * two render methods compare a block's d() with the reserved model ids to pick what to draw.
 */
package forestry;

import forestry.energy.GuiEngine;
import forestry.energy.RenderEngine;
import forestry.energy.TileEngine;
import forestry.factory.GuiFermenter;
import forestry.factory.TileFermenter;

import forge.MinecraftForgeClient;

import unnamed.BaseModMp;
import unnamed.ModLoader;
import unnamed.ModLoaderMp;
import unnamed.adg;
import unnamed.lr;
import unnamed.qo;
import unnamed.qr;

public class ForestryClient {
	
	// BLOCK MODELS
    public static int blockModelIdEngine;
	public static int blockModelIdMelange;
	
	
	
	
	public static void initialize(BaseModMp basemod) {
		/* DEFINE MODELS */
        blockModelIdEngine = ModLoader.getUniqueBlockModelID(basemod, true);
		blockModelIdMelange = ModLoader.getUniqueBlockModelID(basemod, true);
		
		/* SET UP GUI */
		ModLoaderMp.RegisterGUI(basemod, ForestryCore.convertPacketIdToInt(PacketIds.ArboretumGUI));
		// Each GUI is registered under the int produced by convertPacketIdToInt. HandleGUI later
		// reverses that number with convertPacketIdFromInt, so the two conversions must stay
		// consistent.
		ModLoaderMp.RegisterGUI(basemod, ForestryCore.convertPacketIdToInt(PacketIds.EngineGUI));
		ModLoaderMp.RegisterGUI(basemod, ForestryCore.convertPacketIdToInt(PacketIds.FermenterGUI));
		
		//TEXTURES
		MinecraftForgeClient.preloadTexture(ForestryCore.textureBlocks);		
		MinecraftForgeClient.preloadTexture(ForestryCore.textureItems);		
		
		//NAMES
		/* BLOCKS */
		ModLoader.AddName(ForestryCore.humus, "Humus");
		ModLoader.AddName(ForestryCore.oreApatite, "Apatite Ore");
		ModLoader.AddName(ForestryCore.oreCopper, "Copper Ore");
		ModLoader.AddName(ForestryCore.oreTin, "Tin Ore");
		ModLoader.AddName(ForestryCore.arboretum, "Arboretum");
		ModLoader.AddName(ForestryCore.loggerOff, "Logger");
        ModLoader.AddName(ForestryCore.engineBronze, "Biogas Plant");
        ModLoader.AddName(ForestryCore.fermenter, "Fermenter");
		
		/* ITEMS */
		ModLoader.AddName(ForestryCore.fertilizerBio, "Manure");
		ModLoader.AddName(ForestryCore.fertilizerCompound, "Fertilizer");
		ModLoader.AddName(ForestryCore.apatite, "Apatite");
		ModLoader.AddName(ForestryCore.ingotCopper, "Copper");
		ModLoader.AddName(ForestryCore.ingotTin, "Tin");
		ModLoader.AddName(ForestryCore.ingotBronze, "Bronze");
		ModLoader.AddName(ForestryCore.wrench, "Wrench");
		ModLoader.AddName(ForestryCore.gearBronze, "Bronze Gear");
		ModLoader.AddName(ForestryCore.sturdyMachine, "Sturdy Machine");
		ModLoader.AddName(ForestryCore.bucketMelange, "Melange Bucket");
		
		/* TILE ENTITY RENDERING */
		ModLoader.RegisterTileEntity(TileEngine.class, "Engine", new RenderEngine());
		
		// Called last, after model ids, GUI registrations and names are in place.
		ForestryCore.initialize(basemod);
		
	}

	public static qr HandleGUI(int inventoryType) {
		
		PacketIds id = ForestryCore.convertPacketIdFromInt(inventoryType);
		
		
		switch(id) {
		
			case ArboretumGUI:
		        // Each screen gets a freshly constructed tile entity rather than the one in the
		        // world.
		        return new GuiArboretum(ModLoader.getMinecraftInstance().h.as, new TileArboretum());

            case EngineGUI:
                return new GuiEngine(ModLoader.getMinecraftInstance().h.as, new TileEngine());

            case FermenterGUI:
                return new GuiFermenter(ModLoader.getMinecraftInstance().h.as, new TileFermenter());

            default:
		        // Any PacketIds value without a case here ends opening with a RuntimeException.
		        throw new RuntimeException("Tried to open an unknown gui.");
		        
	    }
	}

	/**
	 * Render blocks in the world
	 */
	public static boolean RenderWorldBlock(qo renderblocks, adg iblockaccess, int x, int y, int z, lr block, int renderPass)
	{
		/* MELANGE */
		if(block.d() == blockModelIdMelange) {
			renderblocks.m(ForestryCore.melangeStill, x, y, z);
		}

		// Returns true for every block, whether or not the melange model matched.
		return true;
	}

	public static void RenderInvBlock(qo renderblocks, lr block, int metadata, int modelID)	{
		if (block.d() == blockModelIdEngine) {
			// Builds a new RenderEngine on each call. The -0.5 offsets are passed to
			// inventoryRender for each axis.
			new RenderEngine().inventoryRender(-0.5D, -0.5D, -0.5D, 0.0F, 0.0F);
		}
	}
}
