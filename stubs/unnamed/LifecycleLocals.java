// Stands in for Compose's LocalLifecycleOwner under the name LifecycleLocals (the host view provides it).
package unnamed;

public final class LifecycleLocals {
    private LifecycleLocals() {
    }

    public static final SharedFlowBase LOCAL_OWNER = CompositionLocals.LocalLifecycleOwner;
}
