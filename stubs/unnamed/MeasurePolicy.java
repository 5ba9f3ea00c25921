// Stands in for Compose's MeasurePolicy: how a layout measures and places its children, with intrinsic sizes worked out by measuring.
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    ConnectionState2 measure(MeasureScope scope, List measurables, long constraints);

    default int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        return intrinsic(scope, measurables, IntrinsicMode.Min, IntrinsicDimension.Width, height);
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        return intrinsic(scope, measurables, IntrinsicMode.Max, IntrinsicDimension.Width, height);
    }

    default int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        return intrinsic(scope, measurables, IntrinsicMode.Min, IntrinsicDimension.Height, width);
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        return intrinsic(scope, measurables, IntrinsicMode.Max, IntrinsicDimension.Height, width);
    }

    /** An intrinsic size worked out by measuring with children that answer with their own intrinsic sizes. */
    default int intrinsic(IntrinsicScope scope, List measurables, IntrinsicMode mode, IntrinsicDimension dimension, int across) {
        java.util.ArrayList<Measurable> requests = new java.util.ArrayList<>(measurables.size());
        for (Object m : measurables) {
            requests.add(new IntrinsicRequest((Measurable) m, mode, dimension, 2));
        }
        boolean width = dimension == IntrinsicDimension.Width;
        long constraints = width ? kw0.create(0, 0, 0, across, 7) : kw0.create(0, across, 0, 0, 13);
        ConnectionState2 result = measure(new MeasureScopeAdapter(scope, scope.getLayoutDirection()), requests, constraints);
        return width ? result.getBytesSent() : result.getStatus();
    }
}
