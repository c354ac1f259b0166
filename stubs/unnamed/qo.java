// Stand-in for the game's block renderer; it is not drawn here (no renderer).
package unnamed;

public class qo {
	public boolean m(lr block, int x, int y, int z) {
		return true;
	}
}
