/*
 * Walks a buffer of alternating keys and values and returns each pair as a BuilderEntry tied to
 * the factory.
 */
package unnamed;

public final class PairEntryIterator extends TableIterator {
    public final EntryMapBuilder factory;

    public PairEntryIterator(EntryMapBuilder factory) {
        this.factory = factory;
    }

    // The buffer holds keys and values in alternating slots.
    @Override
    public final Object next() {
        int x = this.index;
        // The index moves by two per call; at index 4 the entry is built from slots 4 and 5 and
        // the index becomes 6.
        this.index = x + 2;

        Object e = this.buffer[x];
        Object e2 = this.buffer[x + 1];

        EntryMapBuilder owner = this.factory;
        return new BuilderEntry(owner, e, e2);
    }
}
