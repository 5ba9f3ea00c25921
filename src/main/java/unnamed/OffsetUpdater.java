package unnamed;

import kotlin.Unit;

/**
 * Recomputes holder's value from the owner's calculator and layout direction.
 */
public final class OffsetUpdater implements Supplier2 {
    public final LongHolder holder;
    public final OffsetOwner owner;
    public final IntRange2 range;
    public final long start;
    public final long end;

    public OffsetUpdater(LongHolder longHolder, OffsetOwner offsetOwner, IntRange2 intRange2, long j, long j2) {
        this.holder = longHolder;
        this.owner = offsetOwner;
        this.range = intRange2;
        this.start = j;
        this.end = j2;
    }

    @Override
    public final Object invoke() {
        OffsetOwner offsetOwner = this.owner;
        // Argument order is range, start, layoutDirection, end.
        this.holder.value = offsetOwner.calculator.compute(this.range, this.start, offsetOwner.layoutDirection, this.end);
        return Unit.INSTANCE;
    }
}
