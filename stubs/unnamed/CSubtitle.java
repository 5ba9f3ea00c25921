// Stands in for Kotlin's kotlin.collections.CollectionsKt.listOf(element) under the app's renamed name CSubtitle.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class CSubtitle {
    private CSubtitle() {
    }

    /** A read-only list of the one element. */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
