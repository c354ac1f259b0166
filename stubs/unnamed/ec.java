// Stand-in for the game's particle renderer: keeps the particles it is given (no drawing here).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ec {
	public final List<nb> particles = new ArrayList<nb>();

	public void a(nb particle) {
		particles.add(particle);
	}
}
