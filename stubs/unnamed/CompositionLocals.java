// Stands in for Compose UI's composition locals (LocalDensity, LocalLayoutDirection and the others a host provides): each local under the names its readers use.
package unnamed;

public final class CompositionLocals {
    private CompositionLocals() {
    }

    /** A local whose value a host provides; read without a provider, it fails naming itself. */
    static SharedFlowBase hostLocal(String name) {
        return new SharedFlowBase(() -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        }) {
            @Override
            public Subscription createSubscription(Object value) {
                return new Subscription(this, value, value == null, null, null, null, true);
            }

            @Override
            public String toString() {
                return name;
            }
        };
    }

    public static final SharedFlowBase LocalDensity = hostLocal("LocalDensity");
    public static final SharedFlowBase LOCAL_DENSITY = LocalDensity;
    public static final SharedFlowBase density = LocalDensity;
    public static final SharedFlowBase localDensity = LocalDensity;

    public static final SharedFlowBase LocalLayoutDirection = hostLocal("LocalLayoutDirection");
    public static final SharedFlowBase LOCAL_LAYOUT_DIRECTION = LocalLayoutDirection;
    public static final SharedFlowBase layoutDirection = LocalLayoutDirection;

    public static final SharedFlowBase LocalFontFamilyResolver = hostLocal("LocalFontFamilyResolver");

    public static final SharedFlowBase windowInfo = hostLocal("LocalWindowInfo");

    /** The host's focus owner (FocusOwner), as Compose's LocalFocusManager. */
    public static final SharedFlowBase LocalFocusManager = hostLocal("LocalFocusManager");

    // The Android locals of a host view.
    public static final SharedFlowBase LocalContext = hostLocal("LocalContext");
    public static final SharedFlowBase LocalConfiguration = hostLocal("LocalConfiguration");
    public static final SharedFlowBase LocalView = hostLocal("LocalView");
    public static final SharedFlowBase LocalLifecycleOwner = hostLocal("LocalLifecycleOwner");
}
