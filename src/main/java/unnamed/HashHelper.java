/*
 * Two named hashCode steps for data classes; both forward value, hash and multiplier unchanged to
 * the inherited step.
 */
package unnamed;

/**
 * Merged hashCode steps of data classes.
 */
public abstract class HashHelper extends BuilderSteps {
    public static int hashLong(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int mixLong(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }
}
