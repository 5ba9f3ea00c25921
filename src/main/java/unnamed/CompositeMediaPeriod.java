/*
 * Wraps several z06 children, each paired in an au0 with its own list, and answers the z06 calls
 * by combining what the children report. i takes the smallest child value, treating Long.MIN_VALUE
 * as no value. v keeps driving the children at that minimum, or at or below switchProgram.a, until
 * none reports progress. w takes a minimum that prefers children whose list holds 1, 2 or 4, and
 * stores it in cachedPositionUs.
 */
package unnamed;

import java.util.List;

public final class CompositeMediaPeriod implements z06 {
    public final wg5 children;
    /**
     * Starts at -9223372036854775807, one above Long.MIN_VALUE, which the code treats as nothing
     * cached yet; only w writes it.
     */
    public long cachedPositionUs;

    public CompositeMediaPeriod(List mediaPeriods, List streamEventsSampleStreams) {
        qz2 builder = uz2.j();
        id5.u(mediaPeriods.size() == streamEventsSampleStreams.size());

        for(int i = 0; i < mediaPeriods.size(); ++i) {
            builder.b(new au0((z06)mediaPeriods.get(i), (List)streamEventsSampleStreams.get(i)));
        }

        this.children = builder.f();
        this.cachedPositionUs = -9223372036854775807L;
    }

    @Override
    public long i() {
        // Example: children returning 5000, Long.MIN_VALUE and 3000 give 3000; if every child
        // returns Long.MIN_VALUE, the Long.MAX_VALUE start survives and Long.MIN_VALUE is
        // returned.
        long smallest = Long.MAX_VALUE;

        for(int i = 0; i < this.children.n; ++i) {
            long childDurationUs = ((au0)this.children.get(i)).k.i();
            if (childDurationUs != Long.MIN_VALUE) {
                smallest = Math.min(smallest, childDurationUs);
            }
        }

        return smallest == Long.MAX_VALUE ? Long.MIN_VALUE : smallest;
    }

    @Override
    public boolean o() {
        for(int i = 0; i < this.children.n; ++i) {
            if (((au0)this.children.get(i)).k.o()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean v(hk3 switchProgram) {
        boolean anyMatched = false;

        boolean applied;
        // i is recomputed at the top of each pass, so the set of qualifying children can change
        // between passes; the loop ends once i reports Long.MIN_VALUE or a whole pass gets no true
        // from any child.
        do {
            long durationUs = this.i();
            if (durationUs == Long.MIN_VALUE) {
                return anyMatched;
            }

            applied = false;
            for(int i = 0; i < this.children.n; ++i) {
                long childDurationUs = ((au0)this.children.get(i)).k.i();
                boolean applyConditionSatisfied = childDurationUs != Long.MIN_VALUE && childDurationUs <= switchProgram.a;
                if (childDurationUs == durationUs || applyConditionSatisfied) {
                    applied |= ((au0)this.children.get(i)).k.v(switchProgram);
                }
            }

            anyMatched |= applied;
        } while(applied);

        return anyMatched;
    }

    @Override
    public long w() {
        long positionMs = Long.MAX_VALUE;
        long readAheadPositionMs = Long.MAX_VALUE;

        for(int i = 0; i < this.children.n; ++i) {
            au0 stream = (au0)this.children.get(i);
            long streamPosition = stream.k.w();
            uz2 events = stream.l;
            boolean hasReadAheadEvent = events.contains(1) || events.contains(2) || events.contains(4);
            if (hasReadAheadEvent && streamPosition != Long.MIN_VALUE) {
                positionMs = Math.min(positionMs, streamPosition);
            }

            if (streamPosition != Long.MIN_VALUE) {
                readAheadPositionMs = Math.min(readAheadPositionMs, streamPosition);
            }
        }

        if (positionMs != Long.MAX_VALUE) {
            this.cachedPositionUs = positionMs;
            return positionMs;
        } else if (readAheadPositionMs != Long.MAX_VALUE) {
            // With no preferred child, a value cached from an earlier preferred result wins over
            // the plain minimum of the others.
            return this.cachedPositionUs != -9223372036854775807L ? this.cachedPositionUs : readAheadPositionMs;
        } else {
            return Long.MIN_VALUE;
        }
    }

    @Override
    public void y(long positionMs) {
        for(int i = 0; i < this.children.n; ++i) {
            ((au0)this.children.get(i)).y(positionMs);
        }
    }

}
