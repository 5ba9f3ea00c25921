package unnamed;

/**
 * Kotlin's text functions under another merged name: see StringUtil.
 */
public abstract class sf6 extends StringUtil {
}
