package unnamed;

/**
 * Kotlin's range functions under another merged name: see RangeUtils.
 */
public abstract class Ranges extends RangeUtils {
}
