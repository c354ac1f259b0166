// Stand-in for the game's player.
package unnamed;

public class sz extends wd {
	public final ui as = new ui();

	public sz(rv world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public ul aj() {
		return as.d_(as.held);
	}

	public double f(double x, double y, double z) {
		return (posX - x) * (posX - x) + (posY - y) * (posY - y) + (posZ - z) * (posZ - z);
	}
}
