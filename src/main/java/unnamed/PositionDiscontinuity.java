/*
 * Immutable pair of a sequence number and a position in milliseconds, with equality on both
 * fields, a 31-based hash and a descriptive toString.
 */
package unnamed;

public final class PositionDiscontinuity extends PositionBase {
    public final long positionMs;
    public final long sequence;

    public PositionDiscontinuity(long sequence, long positionMs) {
        this.sequence = sequence;
        this.positionMs = positionMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PositionDiscontinuity)) {
            return false;
        }
        PositionDiscontinuity positionDiscontinuity = (PositionDiscontinuity) obj;
        if (this.sequence != positionDiscontinuity.sequence) {
            return false;
        }
        return this.positionMs == positionDiscontinuity.positionMs;
    }

    @Override
    public final int hashCode() {
        // For example, sequence 1 and position 0 give 31 × 1 + 0 = 31.
        return Long.hashCode(this.positionMs) + (Long.hashCode(this.sequence) * 31);
    }

    @Override
    public final String toString() {
        return "PositionDiscontinuity(sequence=" + this.sequence + ", positionMs=" + this.positionMs + ")";
    }
}
