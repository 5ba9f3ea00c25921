// Stands in for Compose's columnMeasurePolicy under the name ColumnLayouts (see jm0).
package unnamed;

public class ColumnLayouts {
    public static km0 rememberColumnPolicy(ll verticalArrangement, qz horizontalAlignment, Composer composer, int changed) {
        return jm0.a(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static km0 measurePolicy(ll verticalArrangement, qz horizontalAlignment, Composer composer, int changed) {
        return jm0.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
