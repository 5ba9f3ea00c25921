package unnamed;

/**
 * A registry of values kept per key: a key's handle sets its value, attaching a key queues its
 * removal, start applies what is queued under the value lock, an event drops a key, and stop
 * clears everything (ObserverRegistry).
 */
public abstract class ObserverBase {
    /** The lock the kept values are changed under. */
    public final Object value = new Object();

    public abstract void onAttach(CoroutineCallback key);

    public abstract void onStart();

    public abstract void onStop();

    public abstract Callback createHandle(CoroutineCallback key);

    public abstract void onEvent(CallbackEvent key);
}
