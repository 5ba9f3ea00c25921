package unnamed;

/**
 * Kotlin's map functions under another merged name: see MapSizing.
 */
public abstract class MapLookup extends MapSizing {

    /** map[Id(id)]: a value of a map keyed by resource ids. */
    public static Object find(String id, java.util.Map map) {
        return map.get(new Id(id));
    }
}
