package unnamed;

/**
 * Merged hashCode steps of data classes: a long field.
 */
public abstract class LongHashSteps extends BuilderSteps {
    public static int withLong(long value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }
}
