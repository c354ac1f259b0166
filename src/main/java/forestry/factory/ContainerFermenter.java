package forestry.factory;

import forestry.ForestryContainer;

import unnamed.sx;
import unnamed.sz;
import unnamed.ui;

/**
 * Fermenter GUI container. The fermenter's three slots (fermentables, fuel, bucket) come first,
 * then the player's inventory and hotbar.
 */
public class ContainerFermenter extends ForestryContainer {

    private TileFermenter fermenter;

    public ContainerFermenter(ui player, TileFermenter fermenter) {
        // This must equal the three slots added below, or shift-clicks will mix machine and player
        // slots.
        super(fermenter.a());
        this.fermenter = fermenter;

        // These are added before the player's slots, as ForestryContainer expects.
        a(new sx(fermenter, 0, 42, 17));
        a(new sx(fermenter, 1, 42, 53));
        a(new sx(fermenter, 2, 142, 35));

        addPlayerInventory(player);
    }

    public boolean b(sz entityplayer) {
        return fermenter.a(entityplayer);
    }
}
