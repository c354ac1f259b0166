package unnamed;

// Another mod, known to the loader by its class name only.
public class mod_BuildCraftCore extends BaseModMp {
	/**
	 * ModLoader.isModLoaded matches this simple class name, so keep the name.
	 */
	public String Version() {
		return "test";
	}
}
