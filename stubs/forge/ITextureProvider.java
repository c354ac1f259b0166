// Stand-in for the compatibility layer's texture provider.
package forge;

public interface ITextureProvider {
	String getTextureFile();
}
