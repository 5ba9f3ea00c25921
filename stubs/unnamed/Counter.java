// Stands in for Compose's SnapshotMutableIntStateImpl under the merged name Counter: an int kept in a real snapshot state, so StateMachine is another name of it.
// reads and writes are observed; the other names are the callers' names for reading and writing it.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;

public class Counter implements SnapshotMutableValue, SettingsConfig, StateMachine {
    final MutableIntState state;

    public Counter(int value) {
        state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public Counter() {
        this(0);
    }

    public int get() {
        return state.getIntValue();
    }

    public void set(int value) {
        state.setIntValue(value);
    }

    public int getIntValue() { return get(); }
    public void setIntValue(int value) { set(value); }
    public int h() { return get(); }
    /** The value as the key of what is recorded for it (KeyEventFilterLambda's focused keys by position). */
    public int currentKey() { return get(); }
    public void i(int value) { set(value); }
    public int getCount() { return get(); }
    public int current() { return get(); }
    public int intValue() { return get(); }
    public int currentIndex() { return get(); }
    public int currentPage() { return get(); }
    public void record(int value) { set(value); }
    public void increment(int by) { set(get() + by); }
    public int key() { return get(); }
    public int value() { return get(); }

    @Override
    public Object getValue() {
        return get();
    }

    @Override
    public void setValue(Object value) {
        set(((Number) value).intValue());
    }

    @Override
    public SnapshotMutationPolicy getPolicy() {
        return Clock.STRUCTURAL;
    }

    @Override
    public String toString() {
        return "MutableIntState(value=" + get() + ")@" + hashCode();
    }
}
