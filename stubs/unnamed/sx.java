// Stand-in for the game's screen slot: one place of an inventory (drawn at x, y by a renderer not rebuilt here).
package unnamed;

public class sx {
	public final gl a;
	private final int index;

	public sx(gl inventory, int index, int x, int y) {
		a = inventory;
		this.index = index;
	}

	public ul b() {
		return a.d_(index);
	}

	public void c(ul stack) {
		a.a(index, stack);
	}
}
