/*
 * Two hashCode steps, for general and map values, each passing value, hash and multiplier straight
 * to BuilderSteps.step.
 */
package unnamed;

/**
 * Merged hashCode steps of data classes.
 */
public abstract class HashHelpers extends BuilderSteps {
    public static int hashCombine(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int hashCombineMap(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }
}
