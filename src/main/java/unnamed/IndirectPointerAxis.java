/*
 * Wraps one int value, with equality, hash and text all based on that int.
 */
package unnamed;

public final class IndirectPointerAxis {
    public final int value;

    public IndirectPointerAxis(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null and for other types, so those are never equal; wrappers
        // holding the same int always are.
        if (obj instanceof IndirectPointerAxis) {
            int value = ((IndirectPointerAxis) obj).value;
            if (this.value == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return StringConcat.join("IndirectPointerEventPrimaryDirectionalMotionAxis(value=", value, ")");
    }
}
