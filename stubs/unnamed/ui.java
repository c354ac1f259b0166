// Stand-in for the player's inventory: 36 stacks, 0-8 the hotbar, 9-35 the main inventory.
package unnamed;

public class ui implements gl {
	private final ul[] stacks = new ul[36];
	public int held;

	/**
	 * The game's player inventory also counts four armour slots, giving 40; this stub has only the
	 * 36 stacks.
	 */
	public int a() { return stacks.length; }
	public ul d_(int slot) { return stacks[slot]; }
	public void a(int slot, ul stack) { stacks[slot] = stack; }
	public String c() { return "Inventory"; }
	public int d() { return 64; }
	public boolean a(sz player) { return true; }
	public void x_() { }
	public void y_() { }

	public ul a(int slot, int count) {
		ul stack = stacks[slot];
		if (stack == null || stack.a <= count) {
			stacks[slot] = null;
			return stack;
		}
		return stack.a(count);
	}
}
