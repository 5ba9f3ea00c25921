package unnamed;

/**
 * Kotlin's use {} ending under another merged name: see CloseableKt.
 */
public abstract class CommonExtensions extends CloseableKt {
}
