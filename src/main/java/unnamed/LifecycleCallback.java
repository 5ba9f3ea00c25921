package unnamed;

/**
 * The disposable effect of a selectable item (UiUtils.SelectableItem, kind 6): while it stays in
 * the composition, the item's own lifecycle follows the events of the outer lifecycle, held at
 * CREATED unless the item is focused; leaving stops the following.
 */
public final class LifecycleCallback implements Callback {
    public final Payload payload;
    public final LifecycleOwnerHolder holder;
    public final MutableValueHolder focusedState;
    public final int kind;

    public LifecycleCallback(Payload payload, LifecycleOwnerHolder holder, MutableValueHolder focusedState, int kind) {
        this.payload = payload;
        this.holder = holder;
        this.focusedState = focusedState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        Delegate observer = (source, event) -> holder.setCurrentState(event.position(), (Boolean) focusedState.getValue());
        payload.addObserver(observer);
        return (DisposeHandle) () -> payload.removeObserver(observer);
    }
}
