// Stands in for Compose's SnapshotMutableStateImpl: a state of the compact runtime core, kept in a real snapshot state so reads and writes are observed.
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

public class SnapshotMutableState implements MutableValueHolder, d94, MutableValue, MutableStateHolder, MutableState, vm4, MutableFlowProperty, MutableValueState, MutableState2, MutableStateCell, MutableStateValue, MutableObservableState, StateCell, StateRef, FlowSource, nd6, FlowProperty, ReadableState, StateValue, z64, ObservableState, ReadableValue, StableState, pa6, DerivedValue {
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
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1 component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    public SnapshotMutationPolicy getPolicy() {
        return policy;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + state.getValue() + ")@" + hashCode();
    }
}
