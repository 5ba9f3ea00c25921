// Stands in for Compose's DerivedSnapshotState under the name DerivedSnapshotState (one derived state: see DerivedState).
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.jvm.functions.Function0;

public final class DerivedSnapshotState extends DerivedState {
    public DerivedSnapshotState(Function0 calculation, SnapshotMutationPolicy policy) {
        super(calculation, policy);
    }
}
