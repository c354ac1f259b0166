// Stand-in for the game's tile entity renderer.
package unnamed;

public abstract class ch {
	public abstract void a(ij tile, double x, double y, double z, float f);

	// binds a texture for drawing
	protected void a(String texture) {
		ji textures = ModLoader.getMinecraftInstance().p;
		textures.b(textures.b(texture));
	}
}
