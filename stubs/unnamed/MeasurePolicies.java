// Stands in for Compose's Box measure policies under the name MeasurePolicies: content is the default Box policy (children at the top start), empty the policy of a Box without content (it takes the least size its constraints allow).
package unnamed;

public final class MeasurePolicies {
    private MeasurePolicies() {
    }

    public static final dw3 content = new j20(ua.TopStart, false);

    public static final dw3 empty = (scope, measurables, c) -> scope.I(ConstraintsHolder.minWidth(c), ConstraintsHolder.minHeight(c),
            null, (th2) placement -> kotlin.Unit.INSTANCE);

    /** empty as a node's measure policy (the image composables set it). */
    public static final NodeMeasurePolicy EMPTY = (scope, measurables, c) -> empty.e(scope, measurables, c);
}
