// Stands in for Kotlin's kotlin.jvm.functions.Function0 under the app's renamed name; callers also use the other method names.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Supplier2 extends Function0, SuspendFunction1, Action {
    default Object get() {
        return invoke();
    }

    default Object execute() {
        return invoke();
    }

    default Object run() {
        return invoke();
    }

    default Object b() {
        return invoke();
    }

    default Object getValue() {
        return invoke();
    }

    default Object provideDefault() {
        return invoke();
    }
}
