package unnamed;

/**
 * Kotlin's text functions under another merged name: see StringUtil.
 */
public abstract class StringChecks extends StringUtil {
    public static Long parseLong(String text, int radix) {
        return toLongOrNull(text, radix);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
