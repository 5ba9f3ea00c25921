// Stands in for androidx.navigationevent's NavigationEventHandler joined with its OnBackPressedCallback, as activity-compose's
// PredictiveBackHandler extends it: both halves' enabled flags (primary, secondary), and the steps of a back gesture that the
// subclass runs (started and completed in one step here: startBackCollection, the back key's release), progress, cancel.
package unnamed;

public abstract class BackCallbackBase {
    /** What the handler was made for (its owner and compound key). */
    public final Object info;
    /** The entry the host's back key reaches (BackHandlers), enabled while both halves are. */
    final BackHandlers.Handler entry = new BackHandlers.Handler();
    public final CallbackState primary = new CallbackState(entry);
    public final CallbackRegistration secondary = new CallbackRegistration();

    protected BackCallbackBase(Object info) {
        this.info = info;
        entry.onBack = () -> {
            startBackCollection();
            return kotlin.Unit.INSTANCE;
        };
    }

    public boolean isEnabled() {
        return primary.enabled;
    }

    /** Ends the gesture in progress (its channel and collector). */
    public abstract void cancelBackJob();

    /** The back gesture completed (the back key released): the handler runs. */
    public abstract void startBackCollection();

    /** The back gesture was cancelled. */
    public abstract void cancel();

    /** A predictive back gesture moved. */
    public abstract void dispatchProgress(BackEventData backEvent);

    /** Joins the host's back key (newest first); the handle leaves it again. */
    public DisposeHandle attach() {
        BackHandlers.handlers.add(entry);
        return () -> BackHandlers.handlers.remove(entry);
    }

    /** Leaves the host's back key. */
    public void detach() {
        BackHandlers.handlers.remove(entry);
    }
}
