// Stands in for merged helpers under the obfuscated name ul0: i is CoroutineScope(context), y cancels a scope.
package unnamed;

public class ul0 {
    protected ul0() {
    }

    public static PhoneScope i(kotlin.coroutines.CoroutineContext context) {
        return ScopeFactory.create(context);
    }

    public static void y(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        ScopeFactory.cancel(scope, cause);
    }
}
