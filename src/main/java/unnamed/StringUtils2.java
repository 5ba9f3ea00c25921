package unnamed;

/**
 * Kotlin's text functions under another merged name: see StringUtil.
 */
public abstract class StringUtils2 extends StringUtil {
    public static String replaceSql(String sql, String oldValue, String newValue) {
        return replace(sql, oldValue, newValue);
    }
}
