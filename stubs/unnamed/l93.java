// Stands in for Compose's LayoutModifierNode: a node that measures and places the layers inside it (c is measure); the app's other layout node interfaces extend it.
package unnamed;

public interface l93 {
    /** Measures the wrapped content with constraints and makes the result of this layer. */
    ew3 c(fw3 scope, yv3 measurable, long constraints);

    default int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        return c(new MeasureScopeAdapter(scope, scope.getLayoutDirection()), new IntrinsicRequest(measurable, IntrinsicMode.Min, IntrinsicDimension.Width, 2), kw0.create(0, 0, 0, height, 7)).b();
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        return c(new MeasureScopeAdapter(scope, scope.getLayoutDirection()), new IntrinsicRequest(measurable, IntrinsicMode.Max, IntrinsicDimension.Width, 2), kw0.create(0, 0, 0, height, 7)).b();
    }

    default int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        return c(new MeasureScopeAdapter(scope, scope.getLayoutDirection()), new IntrinsicRequest(measurable, IntrinsicMode.Min, IntrinsicDimension.Height, 2), kw0.create(0, width, 0, 0, 13)).c();
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        return c(new MeasureScopeAdapter(scope, scope.getLayoutDirection()), new IntrinsicRequest(measurable, IntrinsicMode.Max, IntrinsicDimension.Height, 2), kw0.create(0, width, 0, 0, 13)).c();
    }
}
