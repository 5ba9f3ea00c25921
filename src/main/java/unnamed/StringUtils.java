package unnamed;

/**
 * Kotlin's text functions under another merged name: see StringUtil.
 */
public abstract class StringUtils extends StringUtil {
    public static boolean nullSafeEquals(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** The key of an item of a component: both ids joined by ':'. */
    public static String joinKey(String first, String second) {
        return first + ':' + second;
    }

    public static String p(String first, String second, String third) {
        return first + second + third;
    }
}
