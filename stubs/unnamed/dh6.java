// Stands in for Kotlin's kotlin.SynchronizedLazyImpl under the obfuscated name dh6.
package unnamed;

import kotlin.jvm.functions.Function0;

public class dh6 extends LazyValue {
    public dh6(Function0 initializer) {
        super(initializer);
    }
}
