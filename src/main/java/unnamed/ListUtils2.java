package unnamed;

import java.util.List;

/**
 * Kotlin's collection functions under another merged name (see ListUtils), with the helpers merged
 * in beside them.
 */
public abstract class ListUtils2 extends ListUtils {
    /** The Annex B start code put before each NAL unit. */
    public static final byte[] PREFIX_BYTES = {0, 0, 0, 1};

    public static <T> List<T> of(T[] elements) {
        return listOf(elements);
    }

    public static <T> List<T> listOfItems(T[] elements) {
        return listOf(elements);
    }

    public static <T> List<T> listOfArray(T[] elements) {
        return listOf(elements);
    }

    public static <T> List<T> listOfValues(T[] elements) {
        return listOf(elements);
    }

    public static <T> List<T> listOfOne(T element) {
        return singletonList(element);
    }

    public static <T> List<T> listOfSingle(T element) {
        return singletonList(element);
    }

    /** The history entry of a search: the keyword itself. */
    public static List<String> splitKeywords(String keyword) {
        return singletonList(keyword);
    }

    public static RowList createListBuilder() {
        return newList();
    }

    public static RowList newRowList() {
        return newList();
    }

    public static RowList newBuilder() {
        return newList();
    }

    public static <T> int lastIndexOfItems(List<T> list) {
        return lastIndex(list);
    }

    public static <T> int X(List<T> list) {
        return lastIndex(list);
    }
}
