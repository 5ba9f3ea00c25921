/*
 * Joins a prefix with one value, a value between a prefix and a suffix, or three values in order,
 * by passing the parts straight to the inherited text helper; concat, appendNumber and d differ
 * only in name.
 */
package unnamed;

/**
 * Merged string concatenation helpers.
 */
public abstract class StringConcat extends BuilderSteps {
    public static String concat(String prefix, Object value) {
        return text(prefix, value);
    }

    public static String concat(String prefix, Object value, String suffix) {
        return text(prefix, value, suffix);
    }

    public static String appendNumber(String prefix, Object value) {
        return text(prefix, value);
    }

    public static String d(String prefix, Object value) {
        return text(prefix, value);
    }

    public static String join(Object first, Object second, Object third) {
        return text(first, second, third);
    }
}
