/*
 * Declares a compound fertilizer item that only inherits ItemForestry's item texture file.
 */
package forestry;

public class ItemFertilizerCompound extends ItemForestry {

	public ItemFertilizerCompound(int id) {
		super(id);
	}
}
