/*
 * Declares a copper ingot item that only inherits ItemForestry's item texture file.
 */
package forestry;

public class ItemIngotCopper extends ItemForestry {

	public ItemIngotCopper(int id) {
		super(id);
	}
}
