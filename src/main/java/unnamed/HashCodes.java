/*
 * Gives data classes named hashCode steps; each only forwards its arguments, in the same order, to
 * the flag or step helper it inherits from BuilderSteps.
 */
package unnamed;

/**
 * Merged hashCode steps of data classes.
 */
public abstract class HashCodes extends BuilderSteps {
    /**
     * The one boolean step, which goes to flag: hash and multiplier come first here, while the
     * object steps take the value first.
     */
    public static int hashCombineBoolean(int hash, int multiplier, boolean value) {
        return flag(hash, multiplier, value);
    }

    public static int mix(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int hashAddInt(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int hashCombineString(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int hashAddLong(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int hashAddMap(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }
}
