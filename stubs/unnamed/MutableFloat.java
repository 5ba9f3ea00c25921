// Stands in for Compose's MutableFloatState under the name MutableFloat: a float kept in a real snapshot state, so reads and writes
// are observed.
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;

public class MutableFloat implements SnapshotMutableValue {
    final MutableFloatState state;

    public MutableFloat(float value) {
        state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public float getFloatValue() {
        return state.getFloatValue();
    }

    public void setFloatValue(float value) {
        state.setFloatValue(value);
    }

    @Override
    public Object getValue() {
        return getFloatValue();
    }

    @Override
    public void setValue(Object value) {
        setFloatValue(((Number) value).floatValue());
    }

    @Override
    public SnapshotMutationPolicy getPolicy() {
        return Clock.STRUCTURAL;
    }

    @Override
    public String toString() {
        return "MutableFloatState(value=" + getFloatValue() + ")@" + hashCode();
    }
}
