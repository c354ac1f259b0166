// Stand-in for the API's inventory that pipes add items to and take them from.
package buildcraft.api;

import unnamed.ul;

public interface ISpecialInventory {
	boolean addItem(ul stack, boolean doAdd, Orientations from);
	ul extractItem(boolean doRemove, Orientations from);
}
