package unnamed;

/**
 * Kotlin's range functions under another merged name: see RangeUtils.
 */
public abstract class RangesKt extends RangeUtils {
}
