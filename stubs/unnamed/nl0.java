// Stands in for Compose's StateFlow.collectAsState() under the obfuscated name nl0 (r; p with an initial value): see StateCollectors.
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
}
