// Stand-in for the game's saved-data value, the common type of compounds and lists.
package unnamed;

public abstract class eq {
}
