package forestry;

import unnamed.cf;
import unnamed.sx;
import unnamed.ui;
import unnamed.ul;

/**
 * Base of the machines' containers. The machine's slots come first; a shift-click moves a stack
 * from a machine slot into the player's slots, and from the player's slots into the machine's.
 */
public abstract class ForestryContainer extends cf {
	/**
	 * Slot indices below this belong to the machine; indices at and above it belong to the player.
	 */
	private int machineSlots;

	public ForestryContainer(int machineSlots) {
		this.machineSlots = machineSlots;
	}

	// Player's inventory and hotbar, laid out below the machine's slots.
	protected void addPlayerInventory(ui player) {
		int i;

		for (i = 0; i < 3; i++) {
			for (int j = 0; j < 9; j++) {
				// The rows fill inventory indices 9..35. For example, row 1, column 2 is index 20,
				// drawn at 44, 102.
				a(new sx(player, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}

		for (i = 0; i < 9; i++) {
			// The hotbar is indices 0..8, a single row at y 142 below the three rows.
			a(new sx(player, i, 8 + i * 18, 142));
		}
	}

	@Override
	public ul a(int slotIndex) {
		ul stack = e.get(slotIndex).b();
		if (stack == null) {
			return null;
		}

		// The copy keeps the original count, so subtracting what is left gives what moved. For
		// example, 40 in and 10 left means 30 moved.
		ul moved = stack.k();
		if (slotIndex < machineSlots) {
			mergeStack(stack, machineSlots, e.size());
		} else {
			mergeStack(stack, 0, machineSlots);
		}

		moved.a -= stack.a;
		e.get(slotIndex).c(stack.a > 0 ? stack : null);
		return moved.a > 0 ? moved : null;
	}

	// Fills matching stacks in the slots from..to-1 first, then empty ones.
	private void mergeStack(ul stack, int from, int to) {
		for (int pass = 0; pass < 2; pass++) {
			for (int i = from; i < to && stack.a > 0; i++) {
				sx slot = e.get(i);
				ul held = slot.b();

				if (pass == 0 && held != null && held.c == stack.c && held.i() == stack.i()) {
					int room = Math.min(stack.a, slot.a.d() - held.a);
					if (room > 0) {
						held.a += room;
						stack.a -= room;
					}
				} else if (pass == 1 && held == null) {
					slot.c(stack.k());
					stack.a = 0;
				}
			}
		}
	}
}
