// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics helpers under the obfuscated name j23 (merged helpers): m is
// areEqual, M throws for an uninitialized lateinit property.
package unnamed;

public class j23 extends Intrinsics {
    protected j23() {
    }

    public static boolean m(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void M(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
