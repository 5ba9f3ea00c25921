// Stands in for Compose's DerivedSnapshotState under the name DerivedState: a value computed from states, kept in a real derived
// state, so it is recomputed only when a state it read changes and its readers are told when its value does.
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public class DerivedState implements FlowSource, nd6, FlowProperty, ReadableState, StateValue, z64, ObservableState, ReadableValue, StableState, pa6, DerivedValue, ObservableValue, State {
    final androidx.compose.runtime.State state;

    /** A null policy is derivedStateOf without one. */
    public DerivedState(Function0 calculation, SnapshotMutationPolicy policy) {
        state = policy == null ? SnapshotStateKt.derivedStateOf(calculation) : SnapshotStateKt.derivedStateOf(policy, calculation);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public String toString() {
        return "DerivedState(value=" + state.getValue() + ")@" + hashCode();
    }
}
