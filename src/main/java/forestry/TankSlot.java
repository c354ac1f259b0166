package forestry;

import buildcraft.api.Orientations;

import unnamed.xb;

/**
 * A tank of fixed capacity holding one liquid at a time.
 */
public class TankSlot {
	public int quantity = 0;
	public int liquidId = 0;
	private int capacity;

	public TankSlot(int capacity) {
		this.capacity = capacity;
	}

	/**
	 * Takes what fits when the tank is empty or holds the same liquid, and returns the amount
	 * taken. The tank changes only on doFill.
	 */
	public int fill(Orientations from, int quantity, int id, boolean doFill) {
		// An empty tank takes any liquid id; a filled one takes only its own.
		if (this.quantity > 0 && id != liquidId) {
			return 0;
		}

		// For example, with capacity 1000, holding 900 and offered 250, it takes 100.
		int used = Math.min(quantity, capacity - this.quantity);
		if (doFill) {
			this.quantity += used;
			liquidId = id;
		}
		return used;
	}

	/**
	 * The keys must match writeFromNBT's. Capacity is not stored; it comes from the constructor.
	 */
	public void readFromNBT(xb nbttagcompound) {
		quantity = nbttagcompound.e("Quantity");
		liquidId = nbttagcompound.e("LiquidId");
	}

	public void writeFromNBT(xb nbttagcompound) {
		nbttagcompound.a("Quantity", quantity);
		nbttagcompound.a("LiquidId", liquidId);
	}
}
