package unnamed;

/**
 * Merged hashCode steps of data classes.
 */
public abstract class Hashing extends BuilderSteps {
    /**
     * Two hashCode steps, for long and map values, both passing value, hash and multiplier
     * unchanged to the inherited step.
     */
    public static int hashCombineLong(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int hashCombineMap(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }
}
