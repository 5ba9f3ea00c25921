/*
 * Base class for objects with one optional listener. notifyListener hands the instance itself to
 * the listener, and subclasses implement onEvent for a DrawScope.
 */
package unnamed;

public abstract class Notifier {
    public Callback listener;

    public Callback getListener() {
        return this.listener;
    }

    public final void notifyListener() {
        // Goes through getListener so a subclass override is honored. With no listener set,
        // nothing happens.
        Callback callback = getListener();
        if (callback != null) {
            callback.invoke(this);
        }
    }

    public void setListener(Callback actionHandler) {
        this.listener = actionHandler;
    }

    public abstract void onEvent(DrawScope drawScope);
}
