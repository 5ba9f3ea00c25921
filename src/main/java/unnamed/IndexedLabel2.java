/*
 * Immutable pair of a text label and its integer index.
 */
package unnamed;

public final class IndexedLabel2 {
    public final String label;
    public final int index;

    public IndexedLabel2(String label, int index) {
        this.index = index;
        this.label = label;
    }
}
