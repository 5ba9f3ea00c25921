package unnamed;

/**
 * Merged helpers of data classes: hashCode steps and toString builders.
 */
public abstract class TextOutlines extends BuilderSteps {
    public static String appendAndFinish(StringBuilder builder, Object value, String suffix) {
        return cat(builder, value, suffix).toString();
    }
}
