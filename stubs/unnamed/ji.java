// Stand-in for the game's texture manager: finds textures on the classpath; binding is not rebuilt.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ji {
	private final List<String> loaded = new ArrayList<String>();

	public int b(String path) {
		if (!loaded.contains(path)) {
			if (ji.class.getResource(path) == null) {
				throw new RuntimeException("Missing texture " + path);
			}
			loaded.add(path);
		}
		return loaded.indexOf(path);
	}

	public void b(int id) { }
}
