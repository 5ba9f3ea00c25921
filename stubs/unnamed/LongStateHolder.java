// Stands in for Compose's MutableLongState under the name LongStateHolder: the first commit's ParcelableLongState under this name.
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * Forwards every accessor, the policy and toString to the ParcelableLongState it creates.
 */
public class LongStateHolder implements SnapshotMutableValue {
    public final ParcelableLongState state;

    public LongStateHolder(long value) {
        state = new ParcelableLongState(value);
    }

    public long getLongValue() {
        return state.getLongValue();
    }

    public void setLongValue(long value) {
        state.setLongValue(value);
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
        return state.getPolicy();
    }

    @Override
    public String toString() {
        return state.toString();
    }
}
