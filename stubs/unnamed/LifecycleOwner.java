// Stands in for androidx.lifecycle LifecycleOwner under its plain name (cf3 is its obfuscated one): currentStateFlow() is getLifecycle().currentStateFlow.
package unnamed;

public interface LifecycleOwner extends cf3 {
    default kotlinx.coroutines.flow.StateFlow currentStateFlow() {
        return g().getCurrentStateFlow();
    }
}
