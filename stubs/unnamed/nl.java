// Stand-in for the game's font; it is not drawn here (no renderer).
package unnamed;

public class nl {
	public void b(String text, int x, int y, int colour) { }
}
