// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics helpers under the app's renamed name MediaDetailsKt (merged helpers).
package unnamed;

public class MediaDetailsKt extends Intrinsics {
    /** The D50 standard illuminant as CIE XYZ, Y normalized to 1. */
    public static final float[] D50_XYZ = {0.964212f, 1.0f, 0.825188f};

    /** Kotlin's == on two references that may be null. */
    public static boolean nullSafeEquals(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    protected MediaDetailsKt() {
    }
}
