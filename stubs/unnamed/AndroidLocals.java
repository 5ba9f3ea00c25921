// Stands in for Compose's AndroidCompositionLocals under the name AndroidLocals: the host view's Android locals (see CompositionLocals) under the names their readers use, and LocalResources, the resources of LocalContext.
package unnamed;

import android.content.Context;

public final class AndroidLocals {
    private AndroidLocals() {
    }

    public static final SharedFlowBase context = CompositionLocals.LocalContext;
    public static final SharedFlowBase LOCAL_CONTEXT = CompositionLocals.LocalContext;
    public static final SharedFlowBase contextLocal = CompositionLocals.LocalContext;
    public static final SharedFlowBase primaryLocal = CompositionLocals.LocalConfiguration;
    public static final SharedFlowBase LOCAL_VIEW = CompositionLocals.LocalView;

    /** LocalResources: unless provided, the resources of the context the locals give (read again when the configuration changes). */
    public static final SharedFlowBase RESOURCES = new SharedFlowBase(() -> {
        throw new IllegalStateException("CompositionLocal LocalResources not present");
    }) {
        @Override
        public Subscription createSubscription(Object value) {
            return new Subscription(this, value, value == null, null, null, null, true);
        }

        @Override
        public Value asFlow() {
            return map -> {
                CompositionLocals.LocalConfiguration.read(map);
                return ((Context) CompositionLocals.LocalContext.read(map)).getResources();
            };
        }

        @Override
        public String toString() {
            return "LocalResources";
        }
    };
    public static final SharedFlowBase LOCAL_RESOURCES = RESOURCES;
}
