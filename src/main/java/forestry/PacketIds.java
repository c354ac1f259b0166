/*
 * GUI packet kinds, mapped to the ints 90 to 92 by ForestryCore; Unknown is the fallback.
 */
package forestry;

public enum PacketIds
{
	ArboretumGUI,
	EngineGUI,
	FermenterGUI,
	
	Unknown
}
