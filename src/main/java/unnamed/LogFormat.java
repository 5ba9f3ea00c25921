package unnamed;

/**
 * Merged helpers of data classes: hashCode steps and toString builders.
 */
public abstract class LogFormat extends BuilderSteps {
    public static StringBuilder append(StringBuilder builder, String prefix, Object value, String suffix) {
        return cat(builder, prefix, value, suffix);
    }
}
