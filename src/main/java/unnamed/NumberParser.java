package unnamed;

/**
 * Kotlin's text functions under another merged name: see StringUtil.
 */
public abstract class NumberParser extends StringUtil {
    public static Double parseDouble(String text) {
        return toDoubleOrNull(text);
    }

    public static Double parseNumber(String text) {
        return toDoubleOrNull(text);
    }
}
