/*
 * Wraps a byte that compares and prints as unsigned 0 to 255, while equals and hashCode use the
 * raw byte. For example, byte -1 prints 255 and sorts above 127.
 */
package unnamed;

public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte data) {
        this.value = data;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Masking with 255 turns negative bytes into 128 to 255 before the int comparison.
        return MediaDetailsKt.compareInts(this.value & 255, ((UnsignedByte) obj).value & 255);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedByte) && this.value == ((UnsignedByte) obj).value;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value & 255);
    }
}
