// Stands in for Compose's StateFlow.collectAsState() under the obfuscated name nl0 (r; p with an initial value): see StateCollectors; f0 is OkHttp's GET request of a URL, merged under the same name.
package unnamed;

public final class nl0 {
    private nl0() {
    }

    public static SnapshotMutableState r(Object flow, androidx.compose.runtime.Composer composer, int changed) {
        return StateCollectors.collectAsState(flow, composer, changed);
    }

    /** Flow.collectAsState(initial). */
    public static SnapshotMutableState p(Object flow, Object initial, androidx.compose.runtime.Composer composer, int changed) {
        return StateCollectors.collectAsState(flow, initial, composer, changed);
    }

    /** Guava's Ints.saturatedCast: the long clamped to the int range. */
    public static int m0(long value) {
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value;
    }

    /** A menu entry's line (SwitchLambda3 case 20): its label, which runs action when clicked. */
    public static void d(MenuEntry entry, ItemIcon icon, rh2 action, androidx.compose.runtime.Composer composer, int changed) {
        SheetHost.action(entry.label, action, (Composer) composer);
    }

    /** An HTTP GET of url (a device connection's connect request). */
    public static okhttp3.Request f0(String url) {
        return new okhttp3.Request.Builder().url(url).build();
    }

    /** Whether component runs on the app version (LambdaDispatcher2 kind 2's filter over the components). */
    public static Boolean s(Component component, Object appVersion) {
        return ComponentVersions.isSupported(component, (String) appVersion);
    }
}
