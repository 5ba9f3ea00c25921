/*
 * A SetOperand whose membership and size come from an IndexedMap and whose elements come from an
 * ImmutableEntryList. contains is true only when map.get returns non-null, and size reads the
 * map's size field. a returns the list, b copies through it, and h_3 iterates it from index 0. g
 * returns true, and both transient fields are skipped by Java serialization.
 */
package unnamed;

public final class zg5 extends SetOperand {
    public final transient IndexedMap map;
    public final transient ImmutableEntryList keyList;

    public zg5(IndexedMap immutableMap, ImmutableEntryList immutableEntryList) {
        this.map = immutableMap;
        this.keyList = immutableEntryList;
    }

    @Override
    public final ClockHolder a() {
        return this.keyList;
    }

    @Override
    public final int b(int offset, Object[] destination) {
        return this.keyList.b(offset, destination);
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.get(element) != null;
    }

    @Override
    public final boolean g() {
        return true;
    }

    @Override
    public final ReadOnlyIterator h_3() {
        return this.keyList.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
