// Stand-in for the liquid API's container that pipes fill and empty.
package buildcraft.api;

public interface ILiquidContainer {
	int fill(Orientations from, int quantity, int id, boolean doFill);
	int empty(int quantityMax, boolean doEmpty);
	int getLiquidQuantity();
	int getCapacity();
	int getLiquidId();
}
