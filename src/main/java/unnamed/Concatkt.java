/*
 * Static hashCode helpers that pass their arguments unchanged to BuilderSteps: hashAddBoolean
 * calls flag, while hashAdd and hashAddList both call step.
 */
package unnamed;

/**
 * Merged hashCode steps of data classes.
 */
public abstract class Concatkt extends BuilderSteps {
    public static int hashAddBoolean(int hash, int multiplier, boolean value) {
        return flag(hash, multiplier, value);
    }

    public static int hashAdd(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int hashAddList(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }
}
