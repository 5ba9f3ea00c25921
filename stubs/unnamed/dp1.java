// Stands in for kotlinx.coroutines.Dispatchers under the obfuscated name dp1: b is Unconfined.
package unnamed;

public final class dp1 {
    public static final kotlinx.coroutines.CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getUnconfined();

    private dp1() {
    }
}
