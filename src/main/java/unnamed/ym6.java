package unnamed;

/**
 * Merged helpers of data classes: hashCode steps and toString builders.
 */
public abstract class ym6 extends BuilderSteps {
    public static String d(String prefix, Object value) {
        return text(prefix, value);
    }

    public static int b(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }
}
