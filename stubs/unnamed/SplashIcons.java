// Stands in for androidx core-splashscreen's icon lookup of the splash theme (windowSplashScreenAnimatedIcon).
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;

/**
 * The splash screen's icon, as the splash theme names it (windowSplashScreenAnimatedIcon).
 */
public final class SplashIcons {
    private SplashIcons() {
    }

    public static Drawable applyAnimatedIcon(Activity activity, int resourceId) {
        return activity.getDrawable(resourceId);
    }
}
