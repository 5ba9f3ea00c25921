// Stands in for Compose's ScrollObservationScope: the scroll ranges of one semantics node and the values last sent for them.
package unnamed;

public final class ScrollObservation {
    public final int semanticsId;
    public final ScrollAxisRange horizontal;
    public final ScrollAxisRange vertical;
    public Float oldX;
    public Float oldY;

    public ScrollObservation(int semanticsId, ScrollAxisRange horizontal, ScrollAxisRange vertical) {
        this.semanticsId = semanticsId;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
