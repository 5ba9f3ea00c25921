// Stands in for Compose's Shape under the obfuscated name y56, whose a() creates the outline (Shape is the interface every shape of the program implements).
package unnamed;

public interface y56 {
    /** The outline of this shape for a size (two floats packed, width high), a layout direction and a density. */
    nq0 a(long size, e93 layoutDirection, he1 density);
}
