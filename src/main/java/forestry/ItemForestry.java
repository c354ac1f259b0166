package forestry;

import forge.ITextureProvider;

import unnamed.sv;

/**
 * The mod's items, drawn from the mod's item texture file.
 */
public class ItemForestry extends sv implements ITextureProvider {

	public ItemForestry(int id) {
		super(id);
	}

	/**
	 * Every subclass draws from this one file unless it overrides this method.
	 */
	@Override
	public String getTextureFile() {
		return ForestryCore.textureItems;
	}
}
