// Stands in for the renamed Compose holder LocalState: the ProviderValue a composition local (DatabaseProbe kind 19) falls back to; it holds no value.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LocalState {
    public static final Lazy INSTANCE = LazyKt.lazy(() -> new ProviderValue(null));

    private LocalState() {
    }
}
