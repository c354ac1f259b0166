// Stand-in for the power and liquid API's directions.
package buildcraft.api;

public enum Orientations {
	YNeg, YPos, ZNeg, ZPos, XNeg, XPos, Unknown
}
