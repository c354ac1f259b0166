/*
 * Declares a bronze ingot item that only inherits ItemForestry's item texture file.
 */
package forestry;

public class ItemIngotBronze extends ItemForestry {

	public ItemIngotBronze(int id) {
		super(id);
	}
}
