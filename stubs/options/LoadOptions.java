// Stand-in for Glide's Options under this name.
package options;

public class LoadOptions {
}
