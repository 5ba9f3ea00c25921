/*
 * Adds a type check to BaseKey's equality, so a ComparisonKey only ever equals another
 * ComparisonKey.
 */
package unnamed;

public final class ComparisonKey extends BaseKey {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ComparisonKey)) {
            return false;
        }
        return super.equals(other);
    }

    @Override
    public final int hashCode() {
        // Multiplies by 961 with wrapping int overflow; a base hash of 2 gives 1922.
        return super.hashCode() * 31 * 31;
    }

    public ComparisonKey(KeyConfig keyConfig) {
        super(keyConfig);
    }
}
