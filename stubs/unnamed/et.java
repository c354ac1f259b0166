// Stand-in for the game's maths helper.
package unnamed;

public class et {
	public static int b(double d) {
		return (int) Math.floor(d);
	}
}
