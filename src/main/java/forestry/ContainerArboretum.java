/*
 * Container pairing the arboretum's four slots in a 2×2 grid with the player's inventory and
 * hotbar. It stays open only while the arboretum's a(player) check passes.
 */
package forestry;

import unnamed.sx;
import unnamed.sz;
import unnamed.ui;

public class ContainerArboretum extends ForestryContainer {
	private TileArboretum arboretum;
	private int cookTime;
	private int burnTime;
	private int itemBurnTime;
	
	public ContainerArboretum(ui player, TileArboretum arboretum) {
		// Passes the tile's slot count to ForestryContainer. Slots are then added with the
		// arboretum's 0–3 first.
		super(arboretum.a());
		cookTime = 0;
		burnTime = 0;
		itemBurnTime = 0;
		this.arboretum = arboretum;
		
		// Arboretum slots
		a(new sx(arboretum, 0, 47, 27));
		a(new sx(arboretum, 1, 47, 45));
		a(new sx(arboretum, 2, 65, 27));
        a(new sx(arboretum, 3, 65, 45));
        
		int i;
		
		// Player's Inventory
        for (i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                a(new sx(player, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        // Player's Hotbar
        for (i = 0; i < 9; i++) {
            a(new sx(player, i, 8 + i * 18, 142));
        }
	}
	
	@Override
	public void a() {
		super.a();
	}

    @Override
    public boolean b(sz entityplayer) {
        return arboretum.a(entityplayer);
    }
}
