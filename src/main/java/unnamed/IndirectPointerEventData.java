/*
 * Wraps one packed long, and compares, hashes and prints by that value alone.
 */
package unnamed;

public final class IndirectPointerEventData {
    public final long packedValue;

    public IndirectPointerEventData(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        // Null and other types fail instanceof and return false, so no separate null check is
        // needed.
        if (other instanceof IndirectPointerEventData) {
            long packed = ((IndirectPointerEventData) other).packedValue;
            return this.packedValue == packed;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long packed = this.packedValue;
        // Long.hashCode folds the high and low 32 bits together with XOR, so equal packed values
        // always give equal hashes.
        return Long.hashCode(packed);
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventData(packedValue=" + this.packedValue + ")";
    }
}
