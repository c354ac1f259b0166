// Stand-in for the game's item stack.
package unnamed;

public class ul {
	public int a;
	public int c;
	private int damage;

	public ul(sv item) { this(item.br, 1, 0); }
	public ul(sv item, int count) { this(item.br, count, 0); }
	public ul(lr block) { this(block.bA, 1, 0); }
	public ul(lr block, int count) { this(block.bA, count, 0); }

	public ul(int id, int count, int damage) {
		c = id;
		a = count;
		this.damage = damage;
	}

	public int i() {
		return damage;
	}

	public sv a() {
		return sv.f[c];
	}

	public ul k() {
		return new ul(c, a, damage);
	}

	public ul a(int n) {
		a -= n;
		return new ul(c, n, damage);
	}

	/**
	 * The game saves id and damage as shorts and count as a byte; this stub saves all three as
	 * ints.
	 */
	public xb b(xb tag) {
		tag.a("id", c);
		tag.a("Count", a);
		tag.a("Damage", damage);
		return tag;
	}

	public static ul a(xb tag) {
		return new ul(tag.e("id"), tag.e("Count"), tag.e("Damage"));
	}

	public String toString() {
		return a + "x" + (c < 256 ? lr.m[c] : sv.f[c]);
	}
}
