// Stands in for kotlinx's coroutineScope under the name Scopes: the served one.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Scopes {
    private Scopes() {
    }

    /** block is a suspend (CoroutineScope) -> T, which Kotlin callers cannot hand over as a Function2. */
    public static Object runScoped(Object block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, continuation);
    }
}
