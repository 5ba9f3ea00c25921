package unnamed;

// Stands in for androidx.lifecycle LifecycleEventObserver; handle is the name the renamed
// ObserverWithState (ExtentTracker) calls.
public interface Delegate {
    void onStateChanged(Context2 source, Event2 event);

    default void handle(Context2 source, Event2 event) {
        onStateChanged(source, event);
    }
}
