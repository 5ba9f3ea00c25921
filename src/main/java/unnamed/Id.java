package unnamed;

/**
 * A media server resource id as a value class: the id string, compared by value. CacheKeyId is
 * another name of it; a map keyed by either finds the other.
 */
public class Id {
    public final String value;

    public Id(String value) {
        value.getClass();
        this.value = value;
    }

    public final String getId() {
        return value;
    }

    /** Two unboxed ids are the same id when their strings are equal. */
    public static boolean sameId(String a, String b) {
        return a.equals(b);
    }

    public static String format(String value) {
        return "Id(value=" + value + ")";
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Id && value.equals(((Id) other).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return format(value);
    }
}
