// Stands in for Compose's rowMeasurePolicy under the name RowLayout: the Row measure policy of an arrangement and a vertical alignment (see RowLayouts, iq5).
package unnamed;

public final class RowLayout {
    private RowLayout() {
    }

    public static iq5 measurePolicy(HorizontalArrangement horizontalArrangement, rz verticalAlignment, Composer composer, int changed) {
        return RowLayouts.rememberRowPolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
