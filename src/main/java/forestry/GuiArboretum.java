/*
 * Screen for an arboretum: the constructor wraps the player inventory and the tile in a
 * ContainerArboretum, then c draws the two labels and a draws the arboretum.png background.
 */
package forestry;

import org.lwjgl.opengl.GL11;

import unnamed.em;
import unnamed.ui;

public class GuiArboretum extends em {
	
	private TileArboretum arboretumInventory;

	public GuiArboretum(ui inventoryplayer,
			TileArboretum tileArboretum) 
	{
		super(new ContainerArboretum(inventoryplayer, tileArboretum));
		arboretumInventory = tileArboretum;
	}

	// draws the foreground labels
	protected void c()
    {
        q.b("Arboretum", 60, 6, 0x404040);
        q.b("Inventory", 8, c - 96 + 2, 0x404040);
    }

	// draws the background texture
	protected void a(float f)
	{
        int i = l.p.b("/gfx/gui/arboretum.png");
        // Color is reset to opaque white so the background texture is drawn untinted.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        
        l.p.b(i);
        
        int j = (m - b) / 2;
        int k = (n - c) / 2;
        b(j, k, 0, 0, b, c);
        
	}

}
