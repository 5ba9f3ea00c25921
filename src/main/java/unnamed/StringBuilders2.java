package unnamed;

/**
 * Merged helpers of data classes: hashCode steps and toString builders.
 */
public abstract class StringBuilders2 extends BuilderSteps {
    public static int hashCombineObject(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int combine(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int hashCombineFloat(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int mixFloatHash(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static String concat(StringBuilder builder, Object value, String suffix) {
        return cat(builder, value, suffix).toString();
    }

    public static String concat(String prefix, Object value, String suffix) {
        return text(prefix, value, suffix);
    }

    public static String concat2(Object first, Object second) {
        return text(first, second);
    }

    public static String concat3(Object first, Object second, Object third) {
        return text(first, second, third);
    }

    public static String concatThree(Object first, Object second, Object third) {
        return text(first, second, third);
    }

    public static String concatFive(Object first, Object second, Object third, Object fourth, Object fifth) {
        return text(first, second, third, fourth, fifth);
    }

    public static String joinParts(Object first, Object second, Object third) {
        return text(first, second, third);
    }

    public static String buildMessage(Object v1, Object v2, String s1, String s2) {
        return text(s1, v1, s2, v2);
    }

    public static String withSuffix(String suffix, Object value) {
        return text(value, suffix);
    }

    public static StringBuilder newBuilder(String s1, Object v1, String s2, Object v2, String s3) {
        return start(s1, v1, s2, v2, s3);
    }

    public static StringBuilder builderOf(String s1, Object v1, String s2, Object v2, String s3) {
        return start(s1, v1, s2, v2, s3);
    }

    public static StringBuilder startBuilder(String s1, Object v1, String s2, Object v2, String s3) {
        return start(s1, v1, s2, v2, s3);
    }

    public static StringBuilder begin(String s1, Object v1, String s2, Object v2, String s3) {
        return start(s1, v1, s2, v2, s3);
    }

    public static StringBuilder buildPrefix(String s1, Object v1, String s2, Object v2, String s3) {
        return start(s1, v1, s2, v2, s3);
    }

    public static StringBuilder startFields(String s1, Object v1, String s2, Object v2, String s3) {
        return start(s1, v1, s2, v2, s3);
    }

    public static StringBuilder m(String s1, Object v1, String s2, Object v2, String s3) {
        return start(s1, v1, s2, v2, s3);
    }

    public static StringBuilder appendAll(StringBuilder builder, String s1, Object v1, String s2, Object v2) {
        return cat(builder, s1, v1, s2, v2);
    }

    public static StringBuilder appendPair(StringBuilder builder, Object v1, String s1, Object v2, String s2) {
        return cat(builder, v1, s1, v2, s2);
    }

    public static StringBuilder appendFields(StringBuilder builder, Object v1, String s1, Object v2, String s2) {
        return cat(builder, v1, s1, v2, s2);
    }

    public static StringBuilder appendPairs(StringBuilder builder, Object v1, String s1, Object v2, String s2) {
        return cat(builder, v1, s1, v2, s2);
    }

    public static String endWithPair(StringBuilder builder, Object v1, String s1, Object v2, String s2) {
        return cat(builder, v1, s1, v2, s2).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object v1, String s1, Object v2, String s2) {
        return cat(builder, v1, s1, v2, s2).toString();
    }

    public static StringBuilder appendIntPair(Object v1, Object v2, String s1, String s2, StringBuilder builder) {
        return cat(builder, v1, s1, v2, s2);
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return cat(builder, value, suffix).toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return cat(builder, value, suffix).toString();
    }

    public static String finishString(StringBuilder builder, Object value, String suffix) {
        return cat(builder, value, suffix).toString();
    }

    public static String appendClosing(StringBuilder builder, Object value, String suffix) {
        return cat(builder, value, suffix).toString();
    }

    public static String k(StringBuilder builder, Object value, String suffix) {
        return cat(builder, value, suffix).toString();
    }

    public static String appendNamed(StringBuilder builder, Object value, String suffix) {
        return cat(builder, value, suffix).toString();
    }

    public static String appendAndToString(StringBuilder builder, String separator, Object value) {
        return cat(builder, separator, value).toString();
    }

    public static String appendPairAndBuild(StringBuilder builder, Object first, Object second) {
        return cat(builder, first, second).toString();
    }
}
