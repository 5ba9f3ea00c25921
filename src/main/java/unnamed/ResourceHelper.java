package unnamed;

import android.content.res.Resources;

/**
 * Warms the resources' drawable cache in the background, so the first screen draws its icons
 * without loading them on the main thread.
 */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static void prefetchDrawable(Resources resources, int resourceId) {
        resources.getDrawable(resourceId, null);
    }
}
