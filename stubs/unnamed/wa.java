// Stand-in for the game's block material.
package unnamed;

public class wa {
	public static final wa e = new wa(); // machines and plain solid blocks
	public static final wa o = new wa(); // soil
	public static final wa g = new wa(); // water
	public static final wa h = new wa(); // lava
}
