/*
 * Answers, as a Boolean, whether holder.key equals the key of the entry held in the holder's
 * current state value.
 */
package unnamed;

public final class StateCheckAction implements ClickAction2 {
    public final int kind;
    public final StateHolder holder;

    public StateCheckAction(StateHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 behave alike: false for a null holder, and otherwise the kind-2
                // comparison.
                return holder != null ? ((Boolean) new StateCheckAction(holder, 2).invoke()).booleanValue() : z;
            case 1:
                return holder != null ? ((Boolean) new StateCheckAction(holder, 2).invoke()).booleanValue() : z;
            default:
                // Kind 2, and any kind other than 0 or 1, needs a non-null holder. A null state
                // value or entry compares the key with null.
                KeyRef keyOrNull = this.holder.key;
                ValueHolder value = (ValueHolder) this.holder.state.getValue();
                return StringUtils3.nullSafeEquals(keyOrNull, (value == null || value.entry == null) ? null : value.entry.key);
        }
    }
}
