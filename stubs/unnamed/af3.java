package unnamed;

// Stands in for androidx.lifecycle LifecycleEventObserver under its obfuscated name: g is
// onStateChanged.
public interface af3 extends Delegate {
    void g(cf3 source, Event2 event);

    @Override
    default void onStateChanged(Context2 source, Event2 event) {
        g(source, event);
    }
}
