// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics helpers under the app's renamed name Equality (merged helpers).
package unnamed;

public class Equality extends Intrinsics {
    protected Equality() {
    }

    public static boolean same(Object first, Object second) {
        return areEqual(first, second);
    }
}
