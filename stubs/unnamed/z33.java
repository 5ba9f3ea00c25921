// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics helpers under the obfuscated name z33 (merged helpers): s is
// areEqual, U throws for an uninitialized lateinit property.
package unnamed;

public class z33 extends Intrinsics {
    protected z33() {
    }

    public static boolean s(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void U(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
