/*
 * Joins three values into one string through BuilderSteps.text; concat and join differ only in
 * their parameter types.
 */
package unnamed;

/**
 * Merged string concatenation helpers.
 */
public abstract class TextConcat extends BuilderSteps {
    public static String concat(Object first, Object second, Object third) {
        return text(first, second, third);
    }

    public static String join(String prefix, Object value, String suffix) {
        return text(prefix, value, suffix);
    }
}
