// Stands in for Compose's isPlatformMagnifierSupported under the obfuscated name ns3: the platform magnifier needs API level 28.
package unnamed;

import android.os.Build;

public final class ns3 {
    private ns3() {
    }

    public static boolean a() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
