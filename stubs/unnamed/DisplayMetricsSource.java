// Stands in for androidx.window's WindowMetricsCalculator: the current window's bounds and density for a context.
package unnamed;

import android.content.Context;

public interface DisplayMetricsSource {
    WindowMetrics createPlayer(Context context, DensityResolver density);
}
