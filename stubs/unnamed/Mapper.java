// Stands in for Coil's Keyers of URIs (merged, by kind): 0 keys android.resource URIs with the UI mode, 1 keys file URIs with their last change, others key a URI by itself; the memory cache service (NetworkHolder.computeMemoryKey) makes the keys.
package unnamed;

public final class Mapper {
    public final int kind;

    public Mapper(int kind) {
        this.kind = kind;
    }
}
