/*
 * Wraps an int whose 32 bits are read as an unsigned value for ordering and printing; equality and
 * hashing use the raw bits.
 */
package unnamed;

public final class UnsignedInt implements Comparable {
    public final int value;

    public UnsignedInt(int i) {
        this.value = i;
    }

    // Flipping the sign bit makes signed comparison order the values as unsigned
    @Override
    public final int compareTo(Object obj) {
        return MediaDetailsKt.compareInts(this.value ^ Integer.MIN_VALUE, ((UnsignedInt) obj).value ^ Integer.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedInt) && this.value == ((UnsignedInt) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Widening to long and masking yields the unsigned number, so -1 prints as 4294967295.
        return String.valueOf(this.value & 0xffffffffL);
    }
}
