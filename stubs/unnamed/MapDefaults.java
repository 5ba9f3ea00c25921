// Stands in for androidx.collection's ScatterMap constants: the metadata group of an empty map.
package unnamed;

public final class MapDefaults {
    /** EmptyGroup: a sentinel byte followed by empty slots. */
    public static final long[] EMPTY_SLOTS = {0x80808080808080FFL, -1L};

    private MapDefaults() {
    }
}
