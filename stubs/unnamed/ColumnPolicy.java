// Stands in for Compose's MeasurePolicy under the name ColumnPolicy (see dw3): the layout policies of the core are ones.
package unnamed;

public interface ColumnPolicy extends dw3 {
    /** columnMeasurePolicy(arrangement, alignment) under the name the settings panels call. */
    static ColumnMeasure create(ll verticalArrangement, qz horizontalAlignment, Composer composer, int changed) {
        return ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
