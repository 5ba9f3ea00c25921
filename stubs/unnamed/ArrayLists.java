// Stands in for Kotlin's CollectionsKt.listOfNotNull under the name ArrayLists.
package unnamed;

public final class ArrayLists {
    private ArrayLists() {
    }

    public static java.util.List listOfNonNull(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOfNotNull(elements);
    }
}
