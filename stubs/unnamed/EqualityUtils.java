// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics.areEqual under the app's renamed name, for two strings that may be null.
package unnamed;

public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static boolean isEqualString(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
