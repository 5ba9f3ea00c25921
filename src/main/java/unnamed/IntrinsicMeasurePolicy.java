/*
 * Derives all four intrinsic sizes from the single measure method: each wraps the measurable in an
 * IntrinsicRequest naming the min or max mode and the dimension, builds constraints from the given
 * cross-axis size, and measures through a scope adapter that carries the layout direction. Height
 * queries read getStatus and width queries read getBytesSent from the result.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends l93 {

    ConnectionState2 measure(MeasureScope measureScope, Measurable measurable, long constraints);

    /**
     * Bridges the generic interface by casting its arguments, so callers must pass a MeasureScope
     * and a Measurable.
     */
    default ew3 c(fw3 scope, yv3 measurable, long constraints) {
        return measure((MeasureScope) scope, (Measurable) measurable, constraints);
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        IntrinsicRequest request = new IntrinsicRequest(measurable, IntrinsicMode.Max, IntrinsicDimension.Height, 2);
        // Only the width is fixed here; the height is left for the measured request to report.
        long constraints = ConstraintsFactory.create(0, width, 0, 0, 13);
        return measure(new MeasureScopeAdapter(scope, scope.getLayoutDirection()), request, constraints).getStatus();
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        IntrinsicRequest request = new IntrinsicRequest(measurable, IntrinsicMode.Max, IntrinsicDimension.Width, 2);
        long constraints = ConstraintsFactory.create(0, 0, 0, height, 7);
        return measure(new MeasureScopeAdapter(scope, scope.getLayoutDirection()), request, constraints).getBytesSent();
    }

    default int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        IntrinsicRequest request = new IntrinsicRequest(measurable, IntrinsicMode.Min, IntrinsicDimension.Height, 2);
        long constraints = ConstraintsFactory.create(0, width, 0, 0, 13);
        return measure(new MeasureScopeAdapter(scope, scope.getLayoutDirection()), request, constraints).getStatus();
    }

    default int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        IntrinsicRequest request = new IntrinsicRequest(measurable, IntrinsicMode.Min, IntrinsicDimension.Width, 2);
        long constraints = ConstraintsFactory.create(0, 0, 0, height, 7);
        return measure(new MeasureScopeAdapter(scope, scope.getLayoutDirection()), request, constraints).getBytesSent();
    }
}
