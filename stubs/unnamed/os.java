// Stand-in for the game's still liquid block; the game's flowing and spreading is not rebuilt.
package unnamed;

public class os extends lr {
	protected os(int id, int texture, wa material) {
		super(id, texture, material);
	}

	public boolean a() {
		return false;
	}

	public boolean b() {
		return false;
	}
}
