package unnamed;

/**
 * Merged helpers: a hashCode step and a name built from a prefix.
 */
public abstract class Map2 extends BuilderSteps {
    public static int a(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static String m(String prefix, Object value) {
        return text(prefix, value);
    }

    /** map[Id(id)]: a value of a map keyed by resource ids. */
    public static Object j(String id, java.util.Map map) {
        return map.get(new Id(id));
    }
}
