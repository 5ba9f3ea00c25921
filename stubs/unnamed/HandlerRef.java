// Stands in for a remembered key handler under the name HandlerRef: the callback it runs for one kind of key action.
package unnamed;

public final class HandlerRef {
    public final HandlerKind kind;
    public final Callback callback;

    public HandlerRef(HandlerKind kind, Callback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /** Runs the callback when the event is of this kind (android KeyEvent ACTION_DOWN is kind 1, ACTION_UP the default). */
    public boolean handle(Object event) {
        if (!(event instanceof android.view.KeyEvent) || callback == null) {
            return false;
        }
        int action = ((android.view.KeyEvent) event).getAction();
        if ((kind.type == 1) != (action == android.view.KeyEvent.ACTION_DOWN)) {
            return false;
        }
        Object result = callback.invoke(event);
        return !(result instanceof Boolean) || (Boolean) result;
    }
}
