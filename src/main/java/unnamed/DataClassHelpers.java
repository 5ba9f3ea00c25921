package unnamed;

/**
 * Merged helpers of data classes: hashCode steps and toString builders.
 */
public abstract class DataClassHelpers extends BuilderSteps {
    public static StringBuilder concat(String s1, Object v1, String s2, Object v2, String s3) {
        return start(s1, v1, s2, v2, s3);
    }

    public static int hashCombineFloat(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }
}
