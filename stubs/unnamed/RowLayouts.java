// Stands in for Compose's rowMeasurePolicy under the name RowLayouts (see gq5).
package unnamed;

public class RowLayouts {
    public static iq5 rememberRowPolicy(HorizontalArrangement horizontalArrangement, rz verticalAlignment, Composer composer, int changed) {
        return gq5.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
