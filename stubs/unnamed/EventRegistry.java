package unnamed;

// Stands in for androidx.lifecycle LifecycleRegistry under the name LifecycleOwnerHolder gives it:
// g(state) is setCurrentState.
public class EventRegistry extends Payload {
    public EventRegistry(cf3 owner, boolean enforceMainThread) {
        super(owner, enforceMainThread);
    }

    public final void g(LifecycleState next) {
        setCurrentState(next);
    }
}
