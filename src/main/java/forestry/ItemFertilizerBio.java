/*
 * Declares a bio fertilizer item that only inherits ItemForestry's item texture file.
 */
package forestry;

public class ItemFertilizerBio extends ItemForestry {

	public ItemFertilizerBio(int id) {
		super(id);
	}
}
