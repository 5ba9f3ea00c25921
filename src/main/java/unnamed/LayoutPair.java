/*
 * Immutable holder tying one layout slot to one layout item.
 */
package unnamed;

public final class LayoutPair {
    public final LayoutSlot first;
    public final LayoutItem second;

    public LayoutPair(final LayoutSlot first, final LayoutItem second) {
        this.first = first;
        this.second = second;
    }
}
