// Stand-in for the game's read-only view of a world.
package unnamed;

public interface adg {
}
