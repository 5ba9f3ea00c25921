// Stands in for kotlinx.coroutines.Dispatchers under the obfuscated name bq1: a is Dispatchers.Default.
package unnamed;

public final class bq1 {
    public static final DispatcherView a = DefaultDispatchers.DEFAULT;

    private bq1() {
    }
}
