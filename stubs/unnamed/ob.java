// Stand-in for the game's flowing liquid block; the game's flowing and spreading is not rebuilt.
package unnamed;

public class ob extends os {
	protected ob(int id, int texture, wa material) {
		super(id, texture, material);
	}
}
