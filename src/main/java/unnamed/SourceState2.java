/*
 * Pairs an index with a slot; reset clears the slot and keeps the index.
 */
package unnamed;

public final class SourceState2 implements Resettable {
    public int index;
    public ComponentRegistry slot;

    @Override // unnamed.Resettable
    public final void reset() {
        this.slot = null;
    }
}
