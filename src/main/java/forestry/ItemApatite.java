/*
 * Declares an apatite item that only inherits ItemForestry's item texture file.
 */
package forestry;

public class ItemApatite extends ItemForestry {

	public ItemApatite(int id) {
		super(id);
	}
}
