/*
 * Reads the current window's density and bounds from WindowManager. getDensity uses the given
 * context directly. createPlayer uses the context's own WindowManager when it is a UI context and
 * the application context's otherwise, and returns a MetricsSnapshot of bounds and density.
 * INSTANCE and DEFAULT are two distinct instances.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsHelper implements DensityProvider, PlayerFactory {
    public static final WindowMetricsHelper INSTANCE = new WindowMetricsHelper();
    public static final WindowMetricsHelper DEFAULT = new WindowMetricsHelper();

    @Override
    public float getDensity(Context context) {
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    @Override
    public MetricsSnapshot createPlayer(Context context, DensityProvider densityProvider) {
        WindowManager windowManager;
        if (context.isUiContext()) {
            windowManager = context.getSystemService(WindowManager.class);
        } else {
            windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        // getCurrentWindowMetrics is called twice, once for the bounds and once for the density.
        return new MetricsSnapshot(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()),
                windowManager.getCurrentWindowMetrics().getDensity());
    }
}
