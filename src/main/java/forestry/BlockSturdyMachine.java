/*
 * Simple block on hc that yields one of itself, since a(Random) returns 1 and a(int, Random)
 * returns its own bA. It shows texture index 11 of the shared block sheet on every side.
 */
package forestry;

import forge.ITextureProvider;

import java.util.Random;

import unnamed.hc;

public class BlockSturdyMachine extends hc implements ITextureProvider {
	
	private int texture = 11;
	
	public BlockSturdyMachine(int id, int j) {
		super(id, j);
		
		c(1.5F);
	}
	
    public int a(Random random) {
        return 1;
    }
	
    public int a(int i, Random random) {
        return bA;
    }
		
	public int a(int i, int j) {
		return texture;
	}
	
	@Override
	public String getTextureFile() {
		return ForestryCore.textureBlocks;
	}
}
