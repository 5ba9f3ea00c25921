// Stands in for Compose's ProvidableCompositionLocal: a composition local of the compact runtime core.
package unnamed;

public interface ProvidableLocal {
    /** A value to provide for this local in a provider group. */
    Subscription provides(Object value);

    /** The value of this local in the given map, or its default. */
    Object read(PersistentSetMap map);
}
