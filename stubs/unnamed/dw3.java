// Stands in for Compose's MeasurePolicy under the obfuscated name dw3 (e is measure): how a layout measures and places its children; MeasurePolicy is its readable form, and the layout nodes hold a dw3.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface dw3 {
    ew3 e(fw3 scope, List measurables, long constraints);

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
        ArrayList<Measurable> requests = new ArrayList<>(measurables.size());
        for (Object m : measurables) {
            requests.add(new IntrinsicRequest((Measurable) m, mode, dimension, 2));
        }
        boolean width = dimension == IntrinsicDimension.Width;
        long constraints = width ? kw0.create(0, 0, 0, across, 7) : kw0.create(0, across, 0, 0, 13);
        ew3 result = e(new MeasureScopeAdapter(scope, scope.getLayoutDirection()), requests, constraints);
        return width ? result.b() : result.c();
    }
}
