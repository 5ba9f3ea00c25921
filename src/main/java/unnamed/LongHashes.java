package unnamed;

/**
 * Merged hashCode steps of data classes.
 */
public abstract class LongHashes extends BuilderSteps {
    public static int accumulate(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }
}
