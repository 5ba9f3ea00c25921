package unnamed;

/**
 * String helpers merged under one name; each part that calls one of its members adds it here.
 */
public final class Strings {
    /** Kotlin's string template "$prefix$value": a null value reads "null". */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
