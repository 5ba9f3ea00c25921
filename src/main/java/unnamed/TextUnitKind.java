/*
 * Wraps a packed long and prints it as a unit name: 0 is "Unspecified", 1L << 32 (4294967296) is
 * "Sp", 2L << 32 is "Em", and any other value is "Invalid". Equality and hashing use only the
 * long.
 */
package unnamed;

public final class TextUnitKind {
    public final long packedValue;

    public TextUnitKind(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * A plain long comparison that works on raw packed values without creating an instance.
     */
    public static final boolean isEqual(long left, long right) {
        return left == right;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TextUnitKind) {
            return this.packedValue == ((TextUnitKind) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long value = this.packedValue;
        if (isEqual(value, 0L)) {
            return "Unspecified";
        }
        if (isEqual(value, 4294967296L)) {
            return "Sp";
        }
        if (isEqual(value, 8589934592L)) {
            return "Em";
        }
        return "Invalid";
    }
}
