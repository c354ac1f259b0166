// Stand-in for the game's living entity.
package unnamed;

public class wd extends kj {
	public float u; // yaw

	public wd(rv world, double x, double y, double z) {
		super(world, x, y, z);
	}
}
