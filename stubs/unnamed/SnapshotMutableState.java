// Stands in for Compose's SnapshotMutableStateImpl: a state of the compact runtime core, kept in a real snapshot state so reads and writes are observed.
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public class SnapshotMutableState implements SnapshotMutableValue {
    final androidx.compose.runtime.MutableState state;
    public final SnapshotMutationPolicy policy;

    public SnapshotMutableState(Object value, SnapshotMutationPolicy policy) {
        this.policy = policy;
        this.state = SnapshotStateKt.mutableStateOf(value, policy);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public SnapshotMutationPolicy getPolicy() {
        return policy;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + state.getValue() + ")@" + hashCode();
    }
}
