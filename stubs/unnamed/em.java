// Stand-in for the game's screen over a container; it is not drawn here (no renderer).
package unnamed;

public class em extends qr {
	public final cf d;
	protected nl q = new nl();
	protected int b = 176;
	protected int c = 166;

	public em(cf container) {
		d = container;
	}

	protected void c() { }

	protected void a(float f) { }

	// draws a part of the bound texture
	protected void b(int x, int y, int u, int v, int width, int height) { }
}
