// Stand-in for the game's screen slot: one place of an inventory, drawn at x, y.
package unnamed;

public class sx {
	public final gl a;
	private final int index;
	final int x, y;

	public sx(gl inventory, int index, int x, int y) {
		a = inventory;
		this.index = index;
		this.x = x;
		this.y = y;
	}

	public ul b() {
		return a.d_(index);
	}

	public void c(ul stack) {
		a.a(index, stack);
	}
}
