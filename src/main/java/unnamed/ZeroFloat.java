package unnamed;

/**
 * Has no fields, so any two instances are equal and share one constant hash code.
 */
public final class ZeroFloat {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && ZeroFloat.class == other.getClass()) {
            ZeroFloat otherHolder = (ZeroFloat) other;
            // Compares 0.0f with itself, which is always 0.
            if (Float.compare(0.0f, 0.0f) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0f) + 16337;
    }
}
