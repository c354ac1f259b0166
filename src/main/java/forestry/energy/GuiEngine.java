/*
 * Shows the engine screen: the player's slots come from ContainerEngine, and each frame the fuel
 * and heat gauges are read again from the TileEngine.
 */
package forestry.energy;

import org.lwjgl.opengl.GL11;

import unnamed.em;
import unnamed.ui;

public class GuiEngine extends em {

    private TileEngine engine;

    public GuiEngine(ui inventoryplayer, TileEngine tileEngine) {
        super(new ContainerEngine(inventoryplayer));
        engine = tileEngine;
    }

    // draws the foreground labels
    protected void c() {
        q.b("Biogas Plant", 56, 6, 0x404040);
        // c is the GUI height here, so this label sits 94 pixels above the bottom edge, over the
        // player's slots.
        q.b("Inventory", 8, c - 96 + 2, 0x404040);
    }

    // draws the background texture and the tank and heat gauges, filled from the bottom
    protected void a(float f) {
        int i = l.p.b("/gfx/gui/engine.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        l.p.b(i);

        int j = (m - b) / 2;
        int k = (n - c) / 2;
        b(j, k, 0, 0, b, c);

        int fuel = engine.getFuelScaled(58);
        // Gauges are 58 pixels tall. A scaled value of 20 copies texture rows 38..57 to GUI rows
        // 57..76, so the bar rises from row 77.
        b(j + 62, k + 77 - fuel, 176, 58 - fuel, 16, fuel);

        int heat = engine.getHeatScaled(58);
        b(j + 98, k + 77 - heat, 192, 58 - heat, 16, heat);
    }
}
