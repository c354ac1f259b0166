/*
 * Declares a tin ingot item that only inherits ItemForestry's item texture file.
 */
package forestry;

public class ItemIngotTin extends ItemForestry {

	public ItemIngotTin(int id) {
		super(id);
	}
}
