// Stands in for androidx.savedstate's SavedStateRegistryImpl: its owner, the registered providers and the state restored from the last save; the controller (MediaContentParser, variant 0) restores and saves through it.
package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

public class StateRegistryCore {
    public final LifecycleOwner owner;
    public final Object lock = new Object();
    public final Map<Object, Object> providers = new LinkedHashMap<>();
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;
    /** False once the owner saved its state (onSaveInstanceState); actions that change state are refused then. */
    public boolean canSaveState = true;

    public StateRegistryCore(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Attaches to the owner's lifecycle, which must still be INITIALIZED. */
    public void performAttach() {
        if (owner.g().getCurrentState() != LifecycleState.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        attached = true;
    }

    public boolean isRestored() {
        return restored;
    }
}
