// Stands in for Kotlin's kotlin.jvm.functions.Function1 under the app's renamed name; callers also use the other method names.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Callback extends Function1, SuspendFunction1 {
    default Object call(Object p1) {
        return invoke(p1);
    }

    default Object apply(Object p1) {
        return invoke(p1);
    }

    default Object accept(Object p1) {
        return invoke(p1);
    }

    default Object emit(Object p1) {
        return invoke(p1);
    }

    default Object transform(Object p1) {
        return invoke(p1);
    }

    default Object handle(Object p1) {
        return invoke(p1);
    }

    default Object a(Object p1) {
        return invoke(p1);
    }
}
