// Stands in for Compose's columnMeasurePolicy under the name ColumnLayout (see Columns).
package unnamed;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static km0 measurePolicy(ll verticalArrangement, qz horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return Columns.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
