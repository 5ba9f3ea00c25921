/*
 * Static forwarders for data classes' hashCode and toString code. The ten int-returning methods
 * pass their arguments unchanged to the inherited step. The text methods pass theirs to the
 * inherited cat, text or start. Methods with the same body therefore behave alike, whatever their
 * names suggest. The remaining methods end three composer groups, read an Id-keyed map and get a
 * focus handle from StringBuilders.
 */
package unnamed;

/**
 * Merged helpers of data classes: hashCode steps and toString builders.
 */
public abstract class JsonMapUtils extends BuilderSteps {
    /**
     * This method and the nine below differ only in name. Each returns step for the same value,
     * running hash and multiplier, so a data class may call any of them for a field and get the
     * same result.
     */
    public static int hashCombineLong(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int hashStep(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int hashCombineInt(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int hashLong(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int a(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int b(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int hashCombineMap(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int mixLong(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int hashInt(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    /**
     * Despite their names, appendFlags and appendBooleans do the same thing. Both hand the builder
     * and two value-text pairs to cat in the order given and return what cat returns, not a
     * String.
     */
    public static StringBuilder appendFlags(StringBuilder builder, Object v1, String s1, Object v2, String s2) {
        return cat(builder, v1, s1, v2, s2);
    }

    public static StringBuilder appendBooleans(StringBuilder builder, Object v1, String s1, Object v2, String s2) {
        return cat(builder, v1, s1, v2, s2);
    }

    /**
     * The parameters come in an order unlike cat's. The builder is passed first, then value, then
     * suffix, and the builder is turned into a String, so this call ends a toString chain.
     */
    public static String appendLong(long value, String suffix, StringBuilder builder) {
        return cat(builder, value, suffix).toString();
    }

    /**
     * This overload has the same body as appendPair. It differs from the one above by taking the
     * builder first and returning it rather than a String, so more text can be added afterwards.
     */
    public static StringBuilder appendLong(StringBuilder builder, String prefix, Object value, String suffix) {
        return cat(builder, prefix, value, suffix);
    }

    public static StringBuilder appendPair(StringBuilder builder, String prefix, Object value, String suffix) {
        return cat(builder, prefix, value, suffix);
    }

    /**
     * join and concat4 both produce the text of s1, v1, s2 and v2 in that order.
     */
    public static String join(String s1, Object v1, String s2, Object v2) {
        return text(s1, v1, s2, v2);
    }

    public static String concat4(String s1, Object v1, String s2, Object v2) {
        return text(s1, v1, s2, v2);
    }

    public static String concat(String prefix, Object value) {
        return text(prefix, value);
    }

    public static String concatWithInt(String prefix, Object value) {
        return text(prefix, value);
    }

    /**
     * The four three-argument String methods from here to surround have identical bodies. The
     * names wrap, surround and concatInt add no behaviour of their own.
     */
    public static String concat(String prefix, Object value, String suffix) {
        return text(prefix, value, suffix);
    }

    public static String wrap(String prefix, Object value, String suffix) {
        return text(prefix, value, suffix);
    }

    public static String concatInt(String prefix, Object value, String suffix) {
        return text(prefix, value, suffix);
    }

    public static String surround(String prefix, Object value, String suffix) {
        return text(prefix, value, suffix);
    }

    /**
     * Unlike the methods above, concat3 takes any object as its first piece, not only a String.
     */
    public static String concat3(Object first, Object second, Object third) {
        return text(first, second, third);
    }

    /**
     * appendLast and appendBoolean both give cat the value before the suffix, even though the
     * suffix is their first parameter.
     */
    public static String appendLast(String suffix, StringBuilder builder, Object value) {
        return cat(builder, value, suffix).toString();
    }

    public static String appendBoolean(String suffix, StringBuilder builder, Object value) {
        return cat(builder, value, suffix).toString();
    }

    public static String appendLastLong(Object value, String suffix, StringBuilder builder) {
        return cat(builder, value, suffix).toString();
    }

    /**
     * startBuilder and builderOf both open a builder from the same five pieces through start.
     */
    public static StringBuilder startBuilder(String s1, Object v1, String s2, Object v2, String s3) {
        return start(s1, v1, s2, v2, s3);
    }

    public static StringBuilder builderOf(String s1, Object v1, String s2, Object v2, String s3) {
        return start(s1, v1, s2, v2, s3);
    }

    /** Ends three groups in turn. */
    public static void closeGroups(Composer composer, boolean first, boolean second, boolean third) {
        // The three calls follow the argument order, so the first flag always reaches s before the
        // second and third.
        composer.s(first);
        composer.s(second);
        composer.s(third);
    }

    /** Ends three groups in turn. */
    public static void endBlock(Composer composer, boolean first, boolean second, boolean third) {
        composer.s(first);
        composer.s(second);
        composer.s(third);
    }

    /** Ends three groups in turn. */
    public static void endRowGroup(Composer composer, boolean first, boolean second, boolean third) {
        composer.s(first);
        composer.s(second);
        composer.s(third);
    }

    /** map[Id(id)]: a value of a map keyed by resource ids. */
    public static Object lookup(String id, java.util.Map map) {
        // The map's keys are Id values, so the id text is wrapped before the lookup. A key the map
        // lacks gives null as Map.get does.
        return map.get(new Id(id));
    }

    /** A dialog's focus handle, remembered here (StringBuilders.rememberScope). */
    public static FocusRegistry rememberFocus(Composer composer) {
        return StringBuilders.rememberScope(composer);
    }
}
