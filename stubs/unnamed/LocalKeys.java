// Stands in for the composition locals a layout node reads when its locals change (LocalDensity, LocalLayoutDirection,
// LocalViewConfiguration) under the name LocalKeys.
package unnamed;

public final class LocalKeys {
    private LocalKeys() {
    }

    public static final SharedFlowBase density = CompositionLocals.LocalDensity;
    public static final SharedFlowBase layoutDirection = CompositionLocals.LocalLayoutDirection;
    /** LocalViewConfiguration: the host view's configuration (InsetsConfig) unless one is provided. */
    public static final SharedFlowBase windowInsets = new SharedFlowBase(InsetsConfig::new) {
        @Override
        public Subscription createSubscription(Object value) {
            return new Subscription(this, value, value == null, null, null, null, true);
        }

        @Override
        public String toString() {
            return "LocalViewConfiguration";
        }
    };
}
