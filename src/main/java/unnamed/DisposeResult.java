package unnamed;

/**
 * What a disposable effect of SuspendActionContinuation undoes when it leaves the composition:
 * kind 0 takes the slot's lifecycle observer off (label 14), kind 1 has nothing to undo (label 4:
 * the registration stays with its host).
 */
public final class DisposeResult implements DisposeHandle {
    public final ObserverSlot slot;
    public final int kind;

    public DisposeResult(int kind) {
        this.slot = null;
        this.kind = kind;
    }

    public DisposeResult(ObserverSlot slot) {
        this.slot = slot;
        this.kind = 0;
    }

    @Override
    public void dispose() {
        if (kind == 0 && slot != null) {
            Object observer = slot.observer;
            if (observer instanceof LifecycleObserverLambda) {
                ((LifecycleObserverLambda) observer).remove();
            }
            slot.observer = null;
        }
    }
}
