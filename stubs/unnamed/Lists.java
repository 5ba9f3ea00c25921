// Stands in for Kotlin's collection functions under the merged name Lists: see ListUtils.
package unnamed;

/**
 * Kotlin's collection functions under another merged name: see ListUtils.
 */
public abstract class Lists extends ListUtils {
    /** listOf(element): a list of the one element. */
    public static java.util.List wrapInList(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
