/*
 * Gives data-class hashCode and toString helpers fixed names, with each method only forwarding its
 * arguments to the inherited step or cat.
 */
package unnamed;

/**
 * Merged helpers of data classes: hashCode steps and toString builders.
 */
public abstract class DataClassUtils extends BuilderSteps {
    public static String appendBooleanAndClose(String suffix, StringBuilder builder, Object value) {
        // The builder is turned into its final string only after cat has been applied to it.
        return cat(builder, value, suffix).toString();
    }

    public static int hashCombineLong(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static StringBuilder appendBooleanPair(StringBuilder builder, Object v1, String s1, Object v2, String s2) {
        return cat(builder, v1, s1, v2, s2);
    }

    public static StringBuilder appendLongField(StringBuilder builder, String prefix, Object value, String suffix) {
        return cat(builder, prefix, value, suffix);
    }
}
