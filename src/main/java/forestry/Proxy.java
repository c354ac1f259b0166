/*
 * Client-side answers to environment questions used elsewhere in the mod: the game directory under
 * which ForestryCore places config/forestry.conf, the current world, client render model IDs,
 * fixed client and server flags, entity lookup, storage and removal, GUI opening and particle
 * effects. The entity methods branch on whether the world is a gx instance.
 */
package forestry;

import forestry.energy.GuiEngine;
import forestry.energy.TileEngine;
import forestry.factory.GuiFermenter;
import forestry.factory.TileFermenter;

import java.io.File;

import net.minecraft.client.Minecraft;

import unnamed.ModLoader;
import unnamed.gx;
import unnamed.kj;
import unnamed.rv;
import unnamed.sz;

public class Proxy
{	
	// get minecraft directory
	public static File getForestryRoot()
	{
		return Minecraft.b();
	}
	
	// returns the client's current world
	public static rv getWorld()
	{
		return ModLoader.getMinecraftInstance().f;
	}
	
	// forestry's model id for engine
	public static int getBlockModelIdEngine()
	{
		return ForestryClient.blockModelIdEngine;
	}

	public static int getBlockModelIdMelange()
	{
		return ForestryClient.blockModelIdMelange;
	}

	// are we (also) a client?
	public static boolean isClient()
	{
		// Fixed answers: this proxy always reports client and never server.
		return true;
	}
	
	// are we (also) a server?
	public static boolean isServer()
	{
		return false;
	}
	
	// are we a client in a multiplayer world?
	public static boolean isMultiplayerWorld()
	{
		return getWorld().I;
	}
	
	/**
	 * Lookup by ID works only on gx worlds; any other world gives null.
	 */
	public static kj getEntity(rv world, int entityId)
	{
		if (world instanceof gx)
		{
			return ((gx)world).a(entityId);
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * gx worlds store the entity under its f value; other worlds take it through a.
	 */
	public static void storeEntity(rv world, kj entity)
	{
		if (world instanceof gx)
		{
			((gx)world).a(entity.f, entity);
		}
		else
		{
			world.a(entity);
		}
	}
	
	public static void removeEntity(kj entity)
	{
		// v is called on every entity, and removal by ID follows only when its world is a gx.
		entity.v();
		
		if (entity.k instanceof gx)
		{
			((gx)entity.k).b(entity.f);
		}
	}
	
	public static void openArboretumGUI(sz player, TileArboretum arboretum)
	{
		ModLoader.OpenGUI(player, new GuiArboretum(player.as, arboretum));
	}
	
	public static void openEngineGUI(sz player, TileEngine engine)
	{
		ModLoader.OpenGUI(player, new GuiEngine(player.as, engine));
	}
	
	public static void openFermenterGUI(sz player, TileFermenter fermenter)
	{
		ModLoader.OpenGUI(player, new GuiFermenter(player.as, fermenter));
	}
	
	
	
	// FX methods
	// ----------

	// add fx biodust effect
	public static void addEntityBiodustFX(rv world, double x, double y,	double z, float motionX, float motionY, float motionZ) 
	{
		ModLoader.getMinecraftInstance().j.a(new EntityBiodustFX(world, x, y, z, motionX, motionY, motionZ));
	}
	
	// end of FX methods
	// -----------------

}
