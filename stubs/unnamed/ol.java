// Stands in for Compose's Arrangement.Vertical under the obfuscated name ol: i is arrange (see ll).
package unnamed;

public interface ol extends ll {
    void i(he1 density, int totalSize, int[] sizes, int[] outPositions);

    @Override
    default void arrange(he1 density, int totalSize, int[] sizes, int[] outPositions) {
        i(density, totalSize, sizes, outPositions);
    }
}
