package unnamed;

/**
 * Kotlin's collection functions under another merged name: see ListUtils.
 */
public abstract class ListAccess extends ListUtils {
}
