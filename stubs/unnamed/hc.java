// Stand-in for the game's plain solid block.
package unnamed;

public class hc extends lr {
	public hc(int id, int texture) {
		super(id, texture, wa.e);
	}
}
