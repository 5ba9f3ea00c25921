package unnamed;

/**
 * The side effect of a selectable item (UiUtils.SelectableItem, kind 5): after each composition
 * the item's own lifecycle takes the outer lifecycle's state again, with the item's focus.
 */
public final class RegistrationCallback implements Supplier2 {
    public final LifecycleOwnerHolder holder;
    public final Payload payload;
    public final boolean focused;
    public final int kind;

    public RegistrationCallback(LifecycleOwnerHolder holder, Payload payload, boolean focused, int kind) {
        this.holder = holder;
        this.payload = payload;
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        holder.setCurrentState(payload.state, focused);
        return kotlin.Unit.INSTANCE;
    }
}
