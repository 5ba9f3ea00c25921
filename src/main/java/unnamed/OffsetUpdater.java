/*
 * Each invoke reads positionProvider and layoutDirection from the popup when it is called, not
 * when it is built. It stores the result in the shared LongHolder, so repeated calls follow
 * changes to the popup.
 */
package unnamed;

import kotlin.Unit;

/**
 * Recomputes holder's value from the popup's position provider and layout direction.
 */
public final class OffsetUpdater implements Supplier2 {
    public final LongHolder holder;
    public final PopupView owner;
    public final y23 range;
    public final long start;
    public final long end;

    public OffsetUpdater(LongHolder longHolder, PopupView popupView, y23 intRange2, long j, long j2) {
        this.holder = longHolder;
        this.owner = popupView;
        this.range = intRange2;
        this.start = j;
        this.end = j2;
    }

    @Override
    public final Object invoke() {
        PopupView popupView = this.owner;
        // The arguments are passed in the order range, start, layout direction, end.
        this.holder.value = popupView.positionProvider.b(this.range, this.start, popupView.layoutDirection, this.end);
        return Unit.INSTANCE;
    }
}
