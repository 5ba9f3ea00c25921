/*
 * Wraps two floats packed into one long, with the first in the high 32 bits and the second in the
 * low 32 bits; equality and hashing use the raw long.
 */
package unnamed;

public final class DpOffset {
    public final long packedValue;

    public DpOffset(long j) {
        this.packedValue = j;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DpOffset) && this.packedValue == ((DpOffset) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long j = this.packedValue;
        // One reserved packed value prints as DpOffset.Unspecified instead of as its coordinates.
        if (j != 9205357640488583168L) {
            return "(" + rr1.c(Float.intBitsToFloat((int) (j >> 32))) + ", " + rr1.c(Float.intBitsToFloat((int) (j & 4294967295L))) + ")";
        }
        return "DpOffset.Unspecified";
    }
}
