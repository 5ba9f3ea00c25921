package unnamed;

/**
 * A lifecycle event effect's observer (SuspendActionContinuation label 14): put on the owner's
 * lifecycle when made, it runs callback with the owner each time the lifecycle sees event.
 */
public final class LifecycleObserverLambda implements Delegate {
    public final LifecycleOwner owner;
    public final Callback callback;
    public final Event2 event;

    public LifecycleObserverLambda(LifecycleOwner owner, Callback callback, Event2 event) {
        this.owner = owner;
        this.callback = callback;
        this.event = event;
        owner.g().addObserver(this);
    }

    @Override
    public void onStateChanged(Context2 source, Event2 event) {
        if (event == this.event) {
            callback.invoke(owner);
        }
    }

    /** Takes this observer off the owner's lifecycle. */
    public void remove() {
        owner.g().removeObserver(this);
    }
}
