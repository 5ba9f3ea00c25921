/*
 * Writes a value into one shared MutableValueHolder, or reads from it, according to kind, and
 * returns Unit for every kind but 28. Most kinds null-check or cast the argument and store it,
 * while some store a fixed Boolean, an unwrapped ResultValue or a filtered digit string. Kinds 18,
 * 25 and 26 only read the state to decide whether to act on the argument, and 27 registers a
 * kind-25 action over the same state. Kind 28 calls the Callback held in state and returns its
 * float result. The a method forwards to invoke, so both interfaces behave alike.
 */
package unnamed;

import android.graphics.Rect;
import kotlin.Unit;

public final class StateSetterAction implements Callback, th2 {
    /**
     * Values 0 to 28 have their own cases in invoke, and any other value stores a non-null String.
     */
    public final int kind;
    public final MutableValueHolder state;

    public StateSetterAction(MutableValueHolder state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a(Object p1) {
        return invoke(p1);
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                // The argument only has to be non-null, since kinds 0, 7 and 11 ignore its value
                // and store a fixed Boolean.
                p1.getClass();
                p1 = Boolean.FALSE;
                state.setValue(p1);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultValue it = (ResultValue) p1;
                it.getClass();
                // Kinds 1 to 3 store the ResultValue's valueOrNull, while kinds 9 and 16 store its
                // currentValue.
                p1 = it.valueOrNull();
                state.setValue(p1);
                return Unit.INSTANCE;
            }
            case 2: {
                ResultValue it2 = (ResultValue) p1;
                it2.getClass();
                p1 = it2.valueOrNull();
                state.setValue(p1);
                return Unit.INSTANCE;
            }
            case 3: {
                ResultValue it4 = (ResultValue) p1;
                it4.getClass();
                p1 = it4.valueOrNull();
                state.setValue(p1);
                return Unit.INSTANCE;
            }
            case 4: {
                // Accepts at most four decimal digits
                String text = (String) p1;
                text.getClass();
                // Example: 0042 and the empty string are stored. 12345 fails the length check and
                // 12a fails at its third character, and both leave the state unchanged.
                if (text.length() > 4) {
                    return Unit.INSTANCE;
                }
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    // ':' is the character just after '9', so this test rejects anything outside
                    // '0' to '9'.
                    if ('0' > c || c >= ':') {
                        return Unit.INSTANCE;
                    }
                }
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 5: {
                // Accepts at most four decimal digits
                String text = (String) p1;
                text.getClass();
                if (text.length() > 4) {
                    return Unit.INSTANCE;
                }
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    if ('0' > c || c >= ':') {
                        return Unit.INSTANCE;
                    }
                }
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 6: {
                // A plain cast with no null check, so null is stored as it is.
                p1 = (SampleClock) p1;
                state.setValue(p1);
                return Unit.INSTANCE;
            }
            case 7: {
                p1.getClass();
                p1 = Boolean.TRUE;
                state.setValue(p1);
                return Unit.INSTANCE;
            }
            case 8: {
                p1 = (String) p1;
                p1.getClass();
                state.setValue(p1);
                return Unit.INSTANCE;
            }
            case 9: {
                ResultValue it38 = (ResultValue) p1;
                it38.getClass();
                p1 = it38.currentValue();
                state.setValue(p1);
                return Unit.INSTANCE;
            }
            case 10: {
                // Unboxes and rewraps the packed long, so a null argument throws here.
                long packedValue = ((PackedOffset) p1).packedValue;
                p1 = new PackedOffset(packedValue);
                state.setValue(p1);
                return Unit.INSTANCE;
            }
            case 11: {
                p1.getClass();
                p1 = Boolean.TRUE;
                state.setValue(p1);
                return Unit.INSTANCE;
            }
            case 12: {
                p1 = (String) p1;
                p1.getClass();
                state.setValue(p1);
                return Unit.INSTANCE;
            }
            case 13: {
                p1 = (Boolean) p1;
                p1.getClass();
                state.setValue(p1);
                return Unit.INSTANCE;
            }
            case 14: {
                p1 = (String) p1;
                p1.getClass();
                state.setValue(p1);
                return Unit.INSTANCE;
            }
            case 15: {
                p1 = (String) p1;
                p1.getClass();
                state.setValue(p1);
                return Unit.INSTANCE;
            }
            case 16: {
                ResultValue it3 = (ResultValue) p1;
                it3.getClass();
                p1 = it3.currentValue();
                state.setValue(p1);
                return Unit.INSTANCE;
            }
            case 17: {
                p1 = (Rect) p1;
                p1.getClass();
                state.setValue(p1);
                return Unit.INSTANCE;
            }
            case 18: {
                Trigger it15 = (Trigger) p1;
                it15.getClass();
                // The trigger fires only while the held player state is not loading.
                if (!((PlayerStateValue) state.getValue()).loading) {
                    it15.fire();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                p1 = (SelectedItem) p1;
                p1.getClass();
                state.setValue(p1);
                return Unit.INSTANCE;
            }
            case 20: {
                p1 = (String) p1;
                p1.getClass();
                state.setValue(p1);
                return Unit.INSTANCE;
            }
            case 21: {
                p1 = (Boolean) p1;
                p1.getClass();
                state.setValue(p1);
                return Unit.INSTANCE;
            }
            case 22: {
                p1 = (String) p1;
                p1.getClass();
                state.setValue(p1);
                return Unit.INSTANCE;
            }
            case 23: {
                p1 = (String) p1;
                p1.getClass();
                state.setValue(p1);
                return Unit.INSTANCE;
            }
            case 24: {
                p1 = (Boolean) p1;
                p1.getClass();
                state.setValue(p1);
                return Unit.INSTANCE;
            }
            case 25: {
                SlotState slot = (SlotState) p1;
                slot.getClass();
                // Pins the slot only while the held Boolean is false, and a true value leaves the
                // slot as it was.
                if (!((Boolean) state.getValue())) {
                    slot.pinned = true;
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Trigger it9 = (Trigger) p1;
                it9.getClass();
                // Fires only when the held Boolean is true, the reverse of the kind-25 test.
                if (((Boolean) state.getValue()).booleanValue()) {
                    it9.fire();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                SlotOwner obs = (SlotOwner) p1;
                obs.getClass();
                // The new action shares this state, so the registered kind-25 action sees later
                // changes to the same holder.
                StateSetterAction obj2 = new StateSetterAction(state, 25);
                obs.onLoaded(obj2);
                return Unit.INSTANCE;
            }
            case 28: {
                Float value = (Float) p1;
                value.getClass();
                // State must hold a Callback that maps the Float to a Number, and that Number's
                // float value is returned instead of Unit.
                return ((Number) ((Callback) state.getValue()).invoke(value)).floatValue();
            }
            default: {
                p1 = (String) p1;
                p1.getClass();
                state.setValue(p1);
                return Unit.INSTANCE;
            }
        }
    }
}
