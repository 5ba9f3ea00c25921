// Stands in for Kotlin's kotlin.collections.CollectionsKt plus/minus of one element under the app's renamed name ListOps.
package unnamed;

import java.util.List;

public final class ListOps {
    private ListOps() {
    }

    /** A new list: the items, then element. */
    public static List withItem(List items, Object element) {
        return kotlin.collections.CollectionsKt.plus((java.util.Collection) items, element);
    }

    /** A new list: the items less the first occurrence of element. */
    public static List withoutItem(List items, Object element) {
        return kotlin.collections.CollectionsKt.minus((Iterable) items, element);
    }
}
