// Stand-in for the game's tile entity: a world, a position, a tick, load and save.
package unnamed;

public class ij {
	public rv i;
	public int j;
	public int k;
	public int l;

	public void b_() { }

	public void a(xb tag) {
		j = tag.e("x");
		k = tag.e("y");
		l = tag.e("z");
	}

	public void b(xb tag) {
		tag.a("x", j);
		tag.a("y", k);
		tag.a("z", l);
	}
}
