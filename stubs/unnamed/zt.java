// Stand-in for the game's block with a tile entity: added creates it, removed drops it.
package unnamed;

public abstract class zt extends lr {
	protected zt(int id, int texture, wa material) {
		super(id, texture, material);
	}

	public abstract ij m_();

	public void a(rv world, int x, int y, int z) {
		world.setTileEntity(x, y, z, m_());
	}

	public void b_(rv world, int x, int y, int z) {
		world.setTileEntity(x, y, z, null);
	}
}
