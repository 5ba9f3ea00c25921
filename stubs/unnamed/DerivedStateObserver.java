// Stands in for Compose's DerivedStateObserver: told when a derived state starts and finishes its calculation.
package unnamed;

public interface DerivedStateObserver {
    void start(DerivedState derivedState);

    void done(DerivedState derivedState);
}
