// Stands in for kotlinx.coroutines.Dispatchers under the obfuscated name pb1: m is Dispatchers.IO.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class pb1 {
    public static final CoroutineDispatcher m = Dispatchers.getIO();

    private pb1() {
    }
}
