// Stands in for the detail screen's animated float under the obfuscated name sx5 (a float state that animations drive):
// a holds the value, b is the same state as the animations read it; set writes it.
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class sx5 {
    public final Value a;
    public final Value b;

    public sx5(float initial) {
        this.a = new Value(initial);
        this.b = this.a;
    }

    public void set(float value) {
        a.i(value);
    }

    /** A float snapshot state: h reads, i writes. */
    public static final class Value {
        private final MutableFloatState state;

        Value(float initial) {
            this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(initial);
        }

        public float h() {
            return state.getFloatValue();
        }

        public void i(float value) {
            state.setFloatValue(value);
        }
    }
}
