package unnamed;

/**
 * Kotlin's coerceIn under another merged name: see RangeUtils.
 */
public abstract class v75 extends RangeUtils {
}
