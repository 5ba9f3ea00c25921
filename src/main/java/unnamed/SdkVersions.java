package unnamed;

import android.os.Build;

/**
 * True when running on API level 34 or newer.
 */
public abstract class SdkVersions {

    /**
     * TIRAMISU is 33, so adding one makes the threshold 34; evaluated once at class load.
     */
    public static final boolean isSdkAtLeast34 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU + 1;
}
