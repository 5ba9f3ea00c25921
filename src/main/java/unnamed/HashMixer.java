/*
 * Named hashCode steps for data classes that forward to the inherited BuilderSteps helpers: the
 * methods taking a boolean go to flag, those taking an object go to step, with arguments
 * unchanged.
 */
package unnamed;

/**
 * Merged hashCode steps of data classes.
 */
public abstract class HashMixer extends BuilderSteps {
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return flag(hash, multiplier, value);
    }

    /**
     * This mix overload differs from the object one only in parameter types, so a call with a
     * trailing boolean picks flag.
     */
    public static int mix(int hash, int multiplier, boolean value) {
        return flag(hash, multiplier, value);
    }

    public static int mix(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int mixFlag(int hash, int multiplier, boolean value) {
        return flag(hash, multiplier, value);
    }

    public static int mixLong(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int mixObject(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }
}
