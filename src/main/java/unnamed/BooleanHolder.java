/*
 * Immutable pair of float values, current and target, compared field by field and hashed with a
 * multiplier of 31.
 */
package unnamed;

public final class BooleanHolder {
    public final float current;
    public final float target;

    public BooleanHolder(float f, float f2) {
        this.current = f;
        this.target = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BooleanHolder) {
            BooleanHolder other = (BooleanHolder) obj;
            if ((other.current == current) && (other.target == target)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * hash(current) + hash(target), so swapping the two values
        // usually changes the hash.
        return (Float.hashCode(current) * 31) + Float.hashCode(target);
    }
}
