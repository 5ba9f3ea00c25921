// Stands in for Compose's SnapshotMutableState under the name SnapshotMutableValue: a snapshot state under all the app's state names.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface SnapshotMutableValue extends androidx.compose.runtime.snapshots.SnapshotMutableState, MutableValueHolder, d94, MutableValue, MutableStateHolder, MutableState, vm4, MutableFlowProperty, MutableValueState, MutableState2, MutableStateCell, MutableCell, ReadCell, MutableStateValue, MutableObservableState, StateCell, StateRef, FlowSource, nd6, FlowProperty, MutableStateFlow, ReadableState, StateValue, z64, ObservableState, ReadableValue, StableState, pa6, DerivedValue, ObservableValue, State {
    // Declared here so that Kotlin callers set the value through this interface (see d94).
    @Override
    Object getValue();

    @Override
    void setValue(Object value);

    @Override
    default Object component1() {
        return getValue();
    }

    @Override
    default Function1 component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
