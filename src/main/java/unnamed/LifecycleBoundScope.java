package unnamed;

/** A coroutine scope bound to a lifecycle (AppSuspendTask mode 18 registers it, or cancels it when the lifecycle is already gone). */
public abstract class LifecycleBoundScope implements androidx.lifecycle.LifecycleEventObserver {
    public final androidx.lifecycle.Lifecycle lifecycle;

    public LifecycleBoundScope(androidx.lifecycle.Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
