/*
 * Forwards hash steps, string joins and StringBuilder appends to the inherited BuilderSteps
 * helpers, often reordering the arguments so that each part reaches the helper in reading order. A
 * few members instead store Compose state in the caller's slot, look values up by resource id, or
 * put a string into a JSON object map. The methods keep no state of their own, so each call stands
 * alone. The builder methods return the inherited helper's builder or its text, so a toString can
 * be written as one start call, some appends and a closing call.
 */
package unnamed;

/**
 * Merged helpers of data classes: hashCode steps and toString builders.
 */
public abstract class StringBuilders extends BuilderSteps {
    /**
     * A dialog's focus state, made when the caller's slot is still empty and kept in that slot
     * (UpdateDialogs' remembered dialog state).
     */
    public static FocusRegistry rememberScope(Composer composer) {
        // A PersistentValueState serves as the FocusRegistry, and it is built new on every call;
        // nothing from an earlier composition is reused here.
        FocusRegistry registry = new PersistentValueState();
        // Storing it in the slot is what lets later compositions read this same object instead of
        // coming back here; without this step the focus state would be rebuilt on every pass.
        composer.updateRememberedValue(registry);
        return registry;
    }

    /**
     * All eleven hash steps from here to hashCombineMap pass the value, the running hash and the
     * multiplier to step unchanged and in the same order, so any change to how fields mix belongs
     * in step, not in these names.
     */
    public static int combine(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int hashCombineLong(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int accumulateIntHash(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int hashCombineInt(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    /**
     * Same as its neighbours: the three arguments go to step as given.
     */
    public static int b(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int hashCombineObject(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int accumulateLongHash(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int hashWith(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int hashCombineMap(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    /**
     * The prefix, the value and the suffix reach text in that order.
     */
    public static String concat(String prefix, Object value, String suffix) {
        return text(prefix, value, suffix);
    }

    /**
     * The value comes first in the parameters but second for text, so a call concat(42, "n=")
     * hands text "n=" and then 42.
     */
    public static String concat(Object value, String prefix) {
        return text(prefix, value);
    }

    /**
     * Joined with + rather than text: a null part appears as "null", and every other part is
     * turned into text by its toString.
     */
    public static String concat(String first, Object second, String third, Object fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /**
     * The three parts reach text in the order given; join below does the same.
     */
    public static String concat3(Object first, Object second, Object third) {
        return text(first, second, third);
    }

    public static String join(Object first, Object second, Object third) {
        return text(first, second, third);
    }

    public static String concat4(Object first, Object second, Object third, Object fourth) {
        return text(first, second, third, fourth);
    }

    /**
     * Text and values alternate, starting and ending with text, and reach text in that same order.
     */
    public static String o(String s1, Object v1, String s2, Object v2, String s3) {
        return text(s1, v1, s2, v2, s3);
    }

    public static String m(String prefix, Object value) {
        return text(prefix, value);
    }

    /**
     * The separator goes between the two objects.
     */
    public static String p(Object first, String separator, Object second) {
        return text(first, separator, second);
    }

    /**
     * The four two- and three-part joins from here to concatInt keep the prefix first and pass
     * their parts straight through.
     */
    public static String withInt(String prefix, Object value, String suffix) {
        return text(prefix, value, suffix);
    }

    public static String concatWithInt(String prefix, Object value) {
        return text(prefix, value);
    }

    public static String concatStringAndInt(String prefix, Object value) {
        return text(prefix, value);
    }

    public static String concatInt(String prefix, Object value) {
        return text(prefix, value);
    }

    /**
     * As with the two-argument concat above, the value is listed first but text receives the
     * prefix first.
     */
    public static String withPrefix(Object value, String prefix) {
        return text(prefix, value);
    }

    /**
     * The five-part builders from here to startBuilder all route to the array-packing start below.
     */
    public static StringBuilder builderOfInts(String s1, Object v1, String s2, Object v2, String s3) {
        return start(s1, v1, s2, v2, s3);
    }

    public static StringBuilder startString(String s1, Object v1, String s2, Object v2, String s3) {
        return start(s1, v1, s2, v2, s3);
    }

    public static StringBuilder newBuilder(String s1, Object v1, String s2, Object v2, String s3) {
        return start(s1, v1, s2, v2, s3);
    }

    public static StringBuilder of(String s1, Object v1, String s2, Object v2, String s3) {
        return start(s1, v1, s2, v2, s3);
    }

    /**
     * Packs the five parts into one array for the array-taking start, keeping their order; every
     * five-part builder in this class ends here.
     */
    public static StringBuilder start(String s1, Object v1, String s2, Object v2, String s3) {
        return start(new Object[]{s1, v1, s2, v2, s3});
    }

    public static StringBuilder startBuilder(String s1, Object v1, String s2, Object v2, String s3) {
        return start(s1, v1, s2, v2, s3);
    }

    /**
     * Three-part builders pass the prefix, the value and the suffix to start in that order.
     */
    public static StringBuilder builder(String prefix, Object value, String suffix) {
        return start(prefix, value, suffix);
    }

    public static StringBuilder create(String prefix, Object value, String suffix) {
        return start(prefix, value, suffix);
    }

    /**
     * The eight value-first builders from here to startWithLong still hand start the prefix first,
     * so the value always sits between prefix and suffix.
     */
    public static StringBuilder builderOfLong(Object value, String prefix, String suffix) {
        return start(prefix, value, suffix);
    }

    public static StringBuilder startBuilder(Object value, String prefix, String suffix) {
        return start(prefix, value, suffix);
    }

    public static StringBuilder healthMessage(Object value, String prefix, String suffix) {
        return start(prefix, value, suffix);
    }

    public static StringBuilder longMessageBuilder(Object value, String prefix, String suffix) {
        return start(prefix, value, suffix);
    }

    public static StringBuilder startStringLong(Object value, String prefix, String suffix) {
        return start(prefix, value, suffix);
    }

    public static StringBuilder prefixed(Object value, String prefix, String suffix) {
        return start(prefix, value, suffix);
    }

    public static StringBuilder withLong(Object value, String prefix, String suffix) {
        return start(prefix, value, suffix);
    }

    public static StringBuilder startWithLong(Object value, String prefix, String suffix) {
        return start(prefix, value, suffix);
    }

    /**
     * Appends the prefix, the value and the suffix to the given builder through cat; the five
     * methods from here to append differ only in name.
     */
    public static StringBuilder appendLong(StringBuilder builder, String prefix, Object value, String suffix) {
        return cat(builder, prefix, value, suffix);
    }

    public static StringBuilder z(StringBuilder builder, String prefix, Object value, String suffix) {
        return cat(builder, prefix, value, suffix);
    }

    public static StringBuilder appendLongPair(StringBuilder builder, String prefix, Object value, String suffix) {
        return cat(builder, prefix, value, suffix);
    }

    public static StringBuilder appendLongSegment(StringBuilder builder, String prefix, Object value, String suffix) {
        return cat(builder, prefix, value, suffix);
    }

    public static StringBuilder append(StringBuilder builder, String prefix, Object value, String suffix) {
        return cat(builder, prefix, value, suffix);
    }

    /**
     * The value and the text alternate with a value first: v1, s1, v2, s2.
     */
    public static StringBuilder appendAll(StringBuilder builder, Object v1, String s1, Object v2, String s2) {
        return cat(builder, v1, s1, v2, s2);
    }

    public static StringBuilder appendBooleans(StringBuilder builder, Object v1, String s1, Object v2, String s2) {
        return cat(builder, v1, s1, v2, s2);
    }

    /**
     * The builder comes last and both values come before both texts, but cat gets them
     * interleaved, so appendPair(1, 2, "a", "b", sb) passes sb, 1, "a", 2, "b".
     */
    public static StringBuilder appendPair(Object v1, Object v2, String s1, String s2, StringBuilder builder) {
        return cat(builder, v1, s1, v2, s2);
    }

    public static StringBuilder appendFormatInfo(Object v1, Object v2, String s1, String s2, StringBuilder builder) {
        return cat(builder, v1, s1, v2, s2);
    }

    public static StringBuilder appendCounts(Object v1, Object v2, String s1, String s2, StringBuilder builder) {
        return cat(builder, v1, s1, v2, s2);
    }

    /**
     * Closing step: the suffix is listed first yet goes after the value, and toString returns the
     * whole text built so far, including the earlier parts.
     */
    public static String r(String suffix, StringBuilder builder, Object value) {
        return cat(builder, value, suffix).toString();
    }

    public static String finishBoolean(String suffix, StringBuilder builder, Object value) {
        return cat(builder, value, suffix).toString();
    }

    public static String appendTail(String suffix, StringBuilder builder, Object value) {
        return cat(builder, value, suffix).toString();
    }

    public static String closeWith(String suffix, StringBuilder builder, Object value) {
        return cat(builder, value, suffix).toString();
    }

    public static String appendBooleanAndClose(String suffix, StringBuilder builder, Object value) {
        return cat(builder, value, suffix).toString();
    }

    /**
     * The same close, with the parameters in builder, value, suffix order.
     */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        return cat(builder, value, suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return cat(builder, value, suffix).toString();
    }

    /**
     * The builder comes last here; cat still receives the builder, then the value, then the
     * suffix.
     */
    public static String appendAndClose(Object value, String suffix, StringBuilder builder) {
        return cat(builder, value, suffix).toString();
    }

    public static String appendLongAndBuild(Object value, String suffix, StringBuilder builder) {
        return cat(builder, value, suffix).toString();
    }

    /** Ends three groups in turn. */
    public static void y(Composer composer, boolean first, boolean second, boolean third) {
        composer.s(first);
        composer.s(second);
        composer.s(third);
    }

    /** map[Id(id)]: a value of a map keyed by resource ids. */
    public static Object lookup(String id, java.util.Map map) {
        // A new Id wraps the string, so an entry is found only when the map's key equals this new
        // Id; an absent key gives null, as Map.get does.
        return map.get(new Id(id));
    }

    /** map[Id(id)]: a value of a map keyed by resource ids. */
    public static Object getById(String id, java.util.Map map) {
        // Same lookup as lookup above.
        return map.get(new Id(id));
    }

    /** map[Id(id)]: a value of a map keyed by resource ids. */
    public static Object getByKey(String id, java.util.Map map) {
        // Same lookup as lookup above.
        return map.get(new Id(id));
    }

    /** Kotlin's JsonObjectBuilder.put(key, value) for a string: puts the value as a JSON string into the builder's map. */
    public static void keyedEntry(String value, String key, java.util.Map map) {
        // The value is listed before the key; it is wrapped by JsonPrimitives.of before storing,
        // and any entry already under that key is replaced, as Map.put does.
        map.put(key, JsonPrimitives.of(value));
    }
}
