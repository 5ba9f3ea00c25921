/*
 * Immutable holder that pairs a string label with two integer indices, all fixed by the
 * constructor.
 */
package unnamed;

public final class IndexedLabel {
    public final String label;
    public final int firstIndex;
    public final int secondIndex;

    public IndexedLabel(final String label, final int firstIndex, final int secondIndex) {
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.label = label;
    }
}
