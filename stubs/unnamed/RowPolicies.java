// Stands in for Compose's rowMeasurePolicy under the name RowPolicies and the method names its callers use (see gq5).
package unnamed;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static iq5 rowPolicy(HorizontalArrangement horizontalArrangement, rz verticalAlignment, Composer composer, int changed) {
        return gq5.a(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static iq5 rowMeasurePolicy(HorizontalArrangement horizontalArrangement, rz verticalAlignment, Composer composer, int changed) {
        return gq5.a(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static iq5 rememberRowPolicy(HorizontalArrangement horizontalArrangement, rz verticalAlignment, Composer composer, int changed) {
        return gq5.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
