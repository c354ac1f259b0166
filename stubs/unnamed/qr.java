// Stand-in for the game's screen.
package unnamed;

import net.minecraft.client.Minecraft;

public class qr {
	public Minecraft l = ModLoader.getMinecraftInstance();
	public int m = 427;
	public int n = 240;
}
