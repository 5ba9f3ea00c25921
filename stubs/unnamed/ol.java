// Stands in for Compose's Arrangement.Vertical under the obfuscated name ol: i is arrange (see ll), arrangeVertically its readable name; an arrangement gives one of the two.
package unnamed;

public interface ol extends ll {
    default void i(he1 density, int totalSize, int[] sizes, int[] outPositions) {
        arrangeVertically(density, totalSize, sizes, outPositions);
    }

    default void arrangeVertically(Density density, int totalSize, int[] sizes, int[] outPositions) {
        i((he1) density, totalSize, sizes, outPositions);
    }

    @Override
    default void arrange(he1 density, int totalSize, int[] sizes, int[] outPositions) {
        i(density, totalSize, sizes, outPositions);
    }
}
