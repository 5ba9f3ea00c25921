/*
 * A lazy sequence view over source with a non-negative count, where kind decides how take and drop
 * combine with that count. For kind 0, take(i) yields SubIterable(source, count, count + i), and
 * drop(i) builds a kind 0 view with count + i. For other kinds, take shrinks the count, and drop
 * yields SubIterable(source, i, count) or the empty iterable. iterator hands this object to
 * LimitedIterableIterator, adding a byte marker for non-zero kinds.
 */
package unnamed;

import java.util.Iterator;

public final class LimitedIterable implements LazyIterable, kotlin.sequences.DropTakeSequence {
    public final int kind;
    public final LazyIterable source;
    public final int count;

    /**
     * Every kind rejects a negative count, but only kinds other than 1 null-check source first.
     */
    public LimitedIterable(LazyIterable source, int count, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.source = source;
                this.count = count;
                if (count < 0) {
                    Errors.illegalArgumentWithValue("count must be non-negative, but was ", count, 46);
                    throw null;
                }
                break;
            default:
                source.getClass();
                this.source = source;
                this.count = count;
                if (count < 0) {
                    Errors.illegalArgumentWithValue("count must be non-negative, but was ", count, 46);
                    throw null;
                }
                break;
        }
    }

    @Override
    public final LazyIterable take(int i) {
        int i2 = this.kind;
        LazyIterable lazyIterable = this.source;
        int i3 = this.count;
        switch (i2) {
            case 0:
                int i4 = i3 + i;
                // A negative sum means count + i overflowed int, so the new view wraps this
                // instead of adding the counts. For example, count Integer.MAX_VALUE with take(1)
                // does this.
                if (i4 < 0) {
                    return new LimitedIterable(this, i, 1);
                }
                return new SubIterable(lazyIterable, i3, i4);
            default:
                // For example, with count 5, take(3) gives a kind 1 view of 3 over source, and
                // take(7) returns this unchanged.
                if (i < i3) {
                    return new LimitedIterable(lazyIterable, i, 1);
                }
                return this;
        }
    }

    @Override
    public final LazyIterable drop(int i) {
        LazyIterable subIterable;
        int i2 = this.kind;
        LazyIterable lazyIterable = this.source;
        int i3 = this.count;
        switch (i2) {
            case 0:
                int i4 = i3 + i;
                // On overflow, drop wraps this in a kind 0 view of i rather than storing the sum.
                if (i4 < 0) {
                    return new LimitedIterable(this, i, 0);
                }
                return new LimitedIterable(lazyIterable, i4, 0);
            default:
                // For example, with count 5, drop(2) gives SubIterable(source, 2, 5), and drop(5)
                // or more gives EmptyIterable.
                if (i >= i3) {
                    subIterable = EmptyIterable.INSTANCE;
                } else {
                    subIterable = new SubIterable(lazyIterable, i, i3);
                }
                return subIterable;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new LimitedIterableIterator(this);
            default:
                return new LimitedIterableIterator(this, (byte) 0);
        }
    }
}
