/*
 * Value pairing an Invalidator with a FloatRectData rectangle. It is compared, hashed and printed
 * on both fields, and both are dereferenced in equals and hashCode, so neither may be null.
 */
package unnamed;

public final class GroupFocusBounds {
    public final Invalidator coordinates;
    public final FloatRectData bounds;

    public GroupFocusBounds(Invalidator invalidator, FloatRectData rect) {
        this.coordinates = invalidator;
        this.bounds = rect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GroupFocusBounds) {
            GroupFocusBounds groupFocusBounds = (GroupFocusBounds) obj;
            if (this.coordinates.equals(groupFocusBounds.coordinates) && this.bounds.equals(groupFocusBounds.bounds)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: coordinates hash 2 and bounds hash 5 give 5 + 62 = 67.
        return this.bounds.hashCode() + (this.coordinates.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GroupFocusBounds(coordinates=" + this.coordinates + ", bounds=" + this.bounds + ")";
    }
}
