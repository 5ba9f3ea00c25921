/*
 * Forwards start, stop and item events from CallbackBase to an ItemCallback, and starts inactive
 * with the given helper; an added event is wrapped in BackEventData, while a removal passes
 * nothing on.
 */
package unnamed;

public final class CallbackBridge extends CallbackBase {
    public final ItemCallback callback;

    public CallbackBridge(ItemCallback itemCallback, ComposeHelpers4 composeHelpers4) {
        this.callback = itemCallback;
        this.helper = composeHelpers4;
        this.active = false;
    }

    @Override
    public final void handleStart() {
        this.callback.onStart();
    }

    @Override
    public final void handleStop() {
        this.callback.onStop();
    }

    @Override
    public final void onItemAdded(ItemEvent itemEvent) {
        this.callback.onItemAdded(new BackEventData(itemEvent));
    }

    @Override
    public final void onItemRemoved(ItemEvent itemEvent) {
        // Throws NullPointerException on a null event; the event itself is not forwarded to the
        // callback.
        itemEvent.getClass();
        this.callback.onItemRemoved();
    }
}
