package forestry.energy;

import forestry.ForestryContainer;

import unnamed.sz;
import unnamed.ui;

/**
 * Engine GUI container: the engine has no slots, so it holds the player's inventory and hotbar.
 */
public class ContainerEngine extends ForestryContainer {

    public ContainerEngine(ui player) {
        // With no machine slots, a shift-click finds no target and moves nothing.
        super(0);
        addPlayerInventory(player);
    }

    public boolean b(sz entityplayer) {
        return true;
    }
}
