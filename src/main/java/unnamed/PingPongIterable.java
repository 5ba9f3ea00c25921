/*
 * Each call to iterator returns one of two ArrayIterators over the same source; both are created
 * together on first use and rewound to index 0 every time one is handed out.
 */
package unnamed;

/**
 * Hands out one of two reusable {@link ArrayIterator}s, alternating between them.
 */
public final class PingPongIterable implements Iterable {
    public ArrayIterator first;
    public ArrayIterator second;
    public final ItemArray source;
    public final boolean placingPhase;

    public PingPongIterable(ItemArray movesAtPoint, boolean isPlacingPhase) {
        source = movesAtPoint;
        placingPhase = isPlacingPhase;
    }

    @Override
    public final ArrayIterator iterator() {
        if (first == null) {
            first = new ArrayIterator(source, placingPhase);
            second = new ArrayIterator(source, placingPhase);
        }
        // Returning first sets its idle flag, so the next call takes second, which clears first's
        // flag again; from the second call on the two alternate, and a third call rewinds the
        // iterator from the first.
        if (!first.idle) {
            first.index = 0;
            first.idle = true;
            second.idle = false;
            return first;
        } else {
            second.index = 0;
            second.idle = true;
            first.idle = false;
            return second;
        }
    }
}
