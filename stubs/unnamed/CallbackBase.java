// Stands in for androidx.navigationevent's NavigationEventCallback under the name CallbackBase: a back callback that is told of a back gesture's start, progress, cancel and completion while it is active.
package unnamed;

public abstract class CallbackBase {
    public CallbackOwner owner;
    public boolean active;

    /** The gesture was cancelled. */
    public abstract void pause();

    /** The gesture completed: go back. */
    public abstract void resume();

    /** The gesture moved. */
    public abstract void onEvent(RawBackEvent backEvent);

    /** The gesture started. */
    public abstract void onError(RawBackEvent backEvent);

    public void setActive(boolean active) {
        this.active = active;
    }
}
