// Stands in for androidx.lifecycle's LifecycleOwner under the name LifecycleHost: the owner whose lifecycle (the renamed copy's registry, Payload) an effect observes through getLifecycle().
package unnamed;

public interface LifecycleHost extends Context2 {
    default Payload getLifecycle() {
        return g();
    }
}
