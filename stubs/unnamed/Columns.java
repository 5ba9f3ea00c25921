// Stands in for Compose's columnMeasurePolicy under the merged helper name Columns (see jm0).
package unnamed;

public final class Columns {
    private Columns() {
    }

    public static km0 measurePolicy(ll verticalArrangement, qz horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return jm0.a(verticalArrangement, horizontalAlignment, (Composer) composer, changed);
    }
}
