/*
 * Reacts to lifecycle events through the owner captured at construction, not the source passed in,
 * with kind choosing between two behaviours. Kind 0 starts work from a factory on start and
 * cancels it on stop. Any other kind forwards an observable boolean to a handler on every event.
 */
package unnamed;

public final class LifecycleObserverAdapter implements LifecycleStateObserver {
    public final int kind;
    public final LifecycleSource owner;
    public final Object state;
    public final Object action;

    public LifecycleObserverAdapter(LifecycleSource owner, Object state, Object action, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.action = action;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        int kind = this.kind;
        Object action = this.action;
        Object state = this.state;
        LifecycleSource owner = this.owner;
        switch (kind) {
            case 0: {
                LifecycleHost host = (LifecycleHost) owner;
                ObjectRef ref = (ObjectRef) state;
                ItemPredicate factory = (ItemPredicate) action;
                switch (event) {
                    case ON_START:
                        // The factory's result is kept in the shared ref so the matching stop can
                        // cancel it. A second start without a stop overwrites it without
                        // cancelling.
                        ref.element = factory.invoke(host);
                        break;
                    case ON_STOP: {
                        Cancellable running = (Cancellable) ref.element;
                        if (running != null) {
                            running.cancel();
                        }
                        // Cleared even when nothing was running, so a repeated stop does nothing.
                        ref.element = null;
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                StateHandler handler = (StateHandler) owner;
                StateEntry entry = (StateEntry) state;
                ObservableValue value = (MutableObservableValue) action;
                // Pushes the current value under the entry's id on every event, not only when it
                // changes.
                handler.update(entry.id, (Boolean) value.getValue());
                return;
            }
        }
    }
}
