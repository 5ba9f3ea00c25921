// Stands in for Compose's columnMeasurePolicy under the name ColumnPolicies and the method names its callers use (see jm0).
package unnamed;

/**
 * Sends all five methods, whatever their name, straight to jm0.a with the same arguments.
 */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static km0 columnPolicy(ll verticalArrangement, qz horizontalAlignment, Composer composer, int changed) {
        return jm0.a(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static km0 columnMeasurePolicy(ll verticalArrangement, qz horizontalAlignment, Composer composer, int changed) {
        return jm0.a(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static km0 measurePolicy(ll verticalArrangement, qz horizontalAlignment, Composer composer, int changed) {
        return jm0.a(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static km0 rememberColumnPolicy(ll verticalArrangement, qz horizontalAlignment, Composer composer, int changed) {
        return jm0.a(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static km0 a(ll verticalArrangement, qz horizontalAlignment, Composer composer, int changed) {
        return jm0.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
