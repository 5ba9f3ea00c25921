// Stands in for androidx.navigationevent's NavigationEventHandler enabled state (BackCallbackBase.primary): setting it tells the
// host's back key whether the handler takes it.
package unnamed;

public final class CallbackState {
    final BackHandlers.Handler entry;
    boolean enabled;

    CallbackState(BackHandlers.Handler entry) {
        this.entry = entry;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        entry.enabled = enabled;
    }
}
