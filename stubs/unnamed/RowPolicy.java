// Stands in for Compose's Row MeasurePolicy under the name RowPolicy (see iq5).
package unnamed;

public interface RowPolicy extends dw3 {
    /** rowMeasurePolicy(arrangement, alignment) under the name the settings panels call. */
    static RowMeasure create(HorizontalArrangement horizontalArrangement, rz verticalAlignment, Composer composer, int changed) {
        return RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
