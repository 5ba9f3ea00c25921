/*
 * Builds a weight modifier that expects a positive weight and clamps it to Float.MAX_VALUE.
 */
package unnamed;

public interface WeightSpec {
    static t34 weight(final float weight) {
        // The negated test also catches NaN as well as zero and negatives.
        if (!(weight > 0.0d)) {
            i13.a("invalid weight; must be greater than zero");
        }
        // Positive infinity is stored as Float.MAX_VALUE.
        return new la3(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
    }
}
