// Stands in for Compose's LocalLifecycleOwner under the name LocalContextHolder (see CompositionLocals).
package unnamed;

public final class LocalContextHolder {
    public static final SharedFlowBase LOCAL_OWNER = CompositionLocals.LocalLifecycleOwner;

    private LocalContextHolder() {
    }
}
