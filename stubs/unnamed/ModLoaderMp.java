// Stand-in for the multiplayer mod loader: which mod opens which GUI id.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ModLoaderMp {
	public static final Map<Integer, BaseModMp> guis = new LinkedHashMap<Integer, BaseModMp>();

	public static void RegisterGUI(BaseModMp mod, int id) {
		guis.put(id, mod);
	}

	// a server opens a registered GUI
	public static void openGUI(int id) {
		ModLoader.OpenGUI(ModLoader.getMinecraftInstance().h, guis.get(id).HandleGUI(id));
	}
}
