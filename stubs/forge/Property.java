// Stand-in for the compatibility layer's configuration value.
package forge;

public class Property {
	public String value;
	public String comment;
}
