// Stands in for Kotlin's kotlin.LazyKt (lazy(mode, initializer)) under the app's renamed name Lazies; the app's other
// names for it extend it. Every mode gives a value computed once.
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public class Lazies {
    protected Lazies() {
    }

    public static LazyValue create(LazyThreadSafetyMode mode, Function0 initializer) {
        return new LazyValue(initializer);
    }

    public static LazyValue lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return create(mode, initializer);
    }

    public static LazyValue createLazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return create(mode, initializer);
    }

    public static LazyValue lazyOf(LazyThreadSafetyMode mode, Function0 initializer) {
        return create(mode, initializer);
    }

    public static LazyValue of(LazyThreadSafetyMode mode, Function0 initializer) {
        return create(mode, initializer);
    }

    public static LazyValue z(LazyThreadSafetyMode mode, Function0 initializer) {
        return create(mode, initializer);
    }
}
