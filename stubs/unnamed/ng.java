// Stand-in for the game's world generator base.
package unnamed;

import java.util.Random;

public abstract class ng {
	public abstract boolean a(rv world, Random random, int x, int y, int z);
}
