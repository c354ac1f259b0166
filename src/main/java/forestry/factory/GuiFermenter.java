/*
 * Shows the fermenter screen from a ContainerFermenter, and each frame redraws four gauges read
 * from the TileFermenter: progress, burn time and the water and melange tanks.
 */
package forestry.factory;

import org.lwjgl.opengl.GL11;

import unnamed.em;
import unnamed.ui;

public class GuiFermenter extends em {

    private TileFermenter fermenter;

    public GuiFermenter(ui inventoryplayer, TileFermenter tileFermenter) {
        super(new ContainerFermenter(inventoryplayer, tileFermenter));
        fermenter = tileFermenter;
    }

    // draws the foreground labels
    protected void c() {
        q.b("Fermenter", 60, 6, 0x404040);
        q.b("Inventory", 8, c - 96 + 2, 0x404040);
    }

    // draws the background texture, the progress and burn gauges and the two tank levels
    protected void a(float f) {
        int i = l.p.b("/gfx/gui/fermenter.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        l.p.b(i);

        int j = (m - b) / 2;
        int k = (n - c) / 2;
        b(j, k, 0, 0, b, c);

        int progress = fermenter.getFermentationProgressScaled(24);
        // The arrow grows from left to right. Progress 24 draws 25 pixels, and even 0 draws a
        // one-pixel sliver.
        b(j + 64, k + 34, 176, 14, progress + 1, 16);

        int burn = fermenter.getBurnTimeRemainingScaled(12);
        // The flame shrinks from its top. At 12 it is drawn from texture row 0 at k + 36, 14
        // pixels tall; at 0 only a 2-pixel stub at k + 48 remains.
        b(j + 43, k + 48 - burn, 176, 12 - burn, 14, burn + 2);

        // Both tanks fill upward from k + 77 and are 58 pixels tall; water uses texture column 192
        // and melange column 208.
        int water = fermenter.getWaterScaled(58);
        b(j + 98, k + 77 - water, 192, 58 - water, 16, water);

        int melange = fermenter.getMelangeScaled(58);
        b(j + 120, k + 77 - melange, 208, 58 - melange, 16, melange);
    }
}
