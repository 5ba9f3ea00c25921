/*
 * On dispose, cancels the job held in stateHolder if there is one, then calls the callback in
 * callbackHolder with null, but only when enabled is true.
 */
package unnamed;

public final class ConditionalDisposer implements Disposable {
    public final boolean enabled;
    public final MutableValueHolder stateHolder;
    public final MutableValueHolder callbackHolder;

    public ConditionalDisposer(boolean enabled, MutableValueHolder stateHolder, MutableValueHolder callbackHolder) {
        this.enabled = enabled;
        this.stateHolder = stateHolder;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void dispose() {
        // Both holders are read at dispose time, not at construction, so later updates to them are
        // seen.
        JobElement jobElement = (JobElement) this.stateHolder.getValue();
        if (jobElement != null) {
            jobElement.cancel(null);
        }
        if (this.enabled) {
            ((Callback) this.callbackHolder.getValue()).invoke(null);
        }
    }
}
