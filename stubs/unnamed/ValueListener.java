// Stands in for Kotlin's kotlin.jvm.functions.Function2 under the app's renamed name ValueListener, called through
// onChange.
package unnamed;

public interface ValueListener extends SuspendFunction2 {
    default Object onChange(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
