/*
 * Each helper forwards to an inherited BuilderSteps method. appendPair reorders its arguments,
 * passing the builder first and following each value with the string after it.
 */
package unnamed;

/**
 * Merged helpers of data classes: hashCode steps and toString builders.
 */
public abstract class Outlines extends BuilderSteps {
    public static int hashStep(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static StringBuilder startBuilder(String s1, Object v1, String s2, Object v2, String s3) {
        return start(s1, v1, s2, v2, s3);
    }

    public static StringBuilder appendPair(Object v1, Object v2, String s1, String s2, StringBuilder builder) {
        return cat(builder, v1, s1, v2, s2);
    }
}
