// Stands in for a merged helper class of the app (R8 joined several classes under CoroutineUtils2): reading a composition local from a locals map, and the base of two small holders that extend it.
package unnamed;

public abstract class CoroutineUtils2 {
    /** The value of the local in the map, or its default. */
    public static Object resolveLocal(PersistentSetMap map, ProvidableLocal local) {
        return local.read(map);
    }

    public static Object readLocal(PersistentSetMap map, ProvidableLocal local) {
        return local.read(map);
    }
}
