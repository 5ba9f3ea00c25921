// Stands in for Kotlin's kotlin.ResultKt helpers under the obfuscated name j75 (merged helpers), whose y is
// throwOnFailure, and e Compose's checkArithmetic of a TextUnit.
package unnamed;

public class j75 extends ResultUtils {
    protected j75() {
    }

    public static void y(Object result) {
        throwOnFailure(result);
    }
    /** Compose's checkArithmetic(TextUnit): a unit of unspecified type can't be computed with. */
    public static void e(long textUnit) {
        if (TextUnits.isUnspecified(textUnit)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /** Compose's ScrollableDefaults.flingBehavior(), merged here: a D-pad list's (DpadFling). */
    public static FlingHandler l(androidx.compose.runtime.Composer composer) {
        return DpadFling.INSTANCE;
    }
}
