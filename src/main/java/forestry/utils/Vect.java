package forestry.utils;

/**
 * An int position; x, y and z may be changed in place.
 */
public class Vect {
	public int x;
	public int y;
	public int z;

	public Vect(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vect add(Vect other) {
		// Returns a new Vect; neither operand is changed.
		return new Vect(x + other.x, y + other.y, z + other.z);
	}
}
