// Stands in for Kotlin's Intrinsics.areEqual under the name SharedUtil.
package unnamed;

import java.util.Objects;

public final class SharedUtil {
    private SharedUtil() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
