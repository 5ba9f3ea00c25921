// Stands in for Compose's IntrinsicMeasureScope under the obfuscated name r33: a density with a layout direction.
package unnamed;

public interface r33 extends he1 {
    e93 getLayoutDirection();

    default boolean isLookingAhead() {
        return false;
    }
}
