// Stand-in for the compatibility layer's client side: textures come from the classpath.
package forge;

import unnamed.ModLoader;

public class MinecraftForgeClient {
	public static void preloadTexture(String texture) {
		ModLoader.getMinecraftInstance().p.b(texture);
	}
}
