// Stands in for Compose's RememberObserverHolder under the name ObserverHolder: a remembered observer as the remember
// dispatcher lists it.
package unnamed;

public final class ObserverHolder {
    public final StateObserver observer;

    public ObserverHolder(StateObserver observer) {
        this.observer = observer;
    }
}
