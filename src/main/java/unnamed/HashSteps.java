/*
 * Three hashCode steps for data classes: withBoolean forwards to the inherited flag with the
 * boolean last, and the list and string steps go to step with the value first.
 */
package unnamed;

/**
 * Merged hashCode steps of data classes.
 */
public abstract class HashSteps extends BuilderSteps {
    public static int withBoolean(int hash, int multiplier, boolean value) {
        return flag(hash, multiplier, value);
    }

    public static int withList(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int withString(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }
}
