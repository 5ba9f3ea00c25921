// Stands in for Compose's RememberObserverHolder under the name ObserverHolder: a remembered observer as the remember
// dispatcher lists it.
package unnamed;

public final class ObserverHolder {
    public final StateObserver observer;
    /** observer under the name the slot-table walks read. */
    public final StateObserver wrapped;

    public ObserverHolder(StateObserver observer) {
        this.observer = observer;
        this.wrapped = observer;
    }
}
