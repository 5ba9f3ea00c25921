// Stands in for Compose's rowMeasurePolicy under the name RowLayouts (see gq5).
package unnamed;

public class RowLayouts {
    /** rowMeasurePolicy(arrangement, alignment), as the settings rows call it: the vertical alignments are rz's. */
    public static iq5 measurePolicy(HorizontalArrangement horizontalArrangement, VerticalAlignment verticalAlignment, Composer composer, int changed) {
        return gq5.a(horizontalArrangement, (rz) verticalAlignment, composer, changed);
    }

    public static iq5 rememberRowPolicy(HorizontalArrangement horizontalArrangement, rz verticalAlignment, Composer composer, int changed) {
        return gq5.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
