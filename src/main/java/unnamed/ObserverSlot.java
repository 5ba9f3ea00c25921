package unnamed;

/**
 * The slot of a lifecycle event effect (SuspendActionContinuation label 14): the observer the
 * effect has put on its owner's lifecycle. Each run of the effect replaces it; the effect's
 * dispose result (DisposeResult) takes it off again.
 */
public final class ObserverSlot {
    public Object observer;
}
