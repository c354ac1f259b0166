// Stand-in for the game's container: the slots a screen shows.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class cf {
	public final List<sx> e = new ArrayList<sx>();

	protected void a(sx slot) {
		e.add(slot);
	}

	// sends changed slots to the player; nothing to send in the stand-in
	public void a() { }

	public abstract boolean b(sz player);

	// the player shift-clicks a slot
	public ul a(int slot) {
		return null;
	}
}
