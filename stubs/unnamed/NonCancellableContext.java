// Stands in for kotlinx.coroutines.NonCancellable under the name NonCancellableContext: the served one.
package unnamed;

import kotlinx.coroutines.NonCancellable;

public final class NonCancellableContext {
    public static final NonCancellable INSTANCE = NonCancellable.INSTANCE;

    private NonCancellableContext() {
    }
}
