package unnamed;

/**
 * Merged helpers (obfuscated names): string concatenation and a hashCode step.
 */
public abstract class va2 extends BuilderSteps {
    public static String m(String prefix, Object value) {
        return text(prefix, value);
    }

    public static String k(Object value, String prefix) {
        return text(prefix, value);
    }

    public static String p(Object first, Object second, Object third) {
        return text(first, second, third);
    }

    public static String n(Object first, Object second, Object third) {
        return text(first, second, third);
    }

    public static String q(String s1, Object v1, String s2, Object v2) {
        return text(s1, v1, s2, v2);
    }

    public static int b(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    /** Ends three groups in turn. */
    public static void y(Composer composer, boolean first, boolean second, boolean third) {
        composer.s(first);
        composer.s(second);
        composer.s(third);
    }

    /** map[Id(id)]: a value of a map keyed by resource ids. */
    public static Object i(String id, java.util.Map map) {
        return map.get(new Id(id));
    }

    /** A dialog's focus registry, remembered in the caller's slot (StringBuilders.rememberScope). */
    public static FocusRegistry g(Composer composer) {
        return StringBuilders.rememberScope(composer);
    }
}
