// Stand-in for the compatibility layer: its own version is 1.1.1.
package forge;

public class MinecraftForge {
	public static void versionDetect(String mod, int major, int minor, int revision) {
		int[] own = { 1, 1, 1 };
		int[] wanted = { major, minor, revision };
		for (int i = 0; i < 3; i++) {
			if (own[i] != wanted[i]) {
				if (own[i] < wanted[i]) {
					throw new RuntimeException(mod + " needs Minecraft Forge " + major + "." + minor + "." + revision + " or later");
				}
				return;
			}
		}
	}
}
