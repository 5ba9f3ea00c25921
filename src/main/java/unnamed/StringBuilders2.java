package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.NoWhenBranchMatchedException;

/**
 * Merged helpers of data classes: hashCode steps and toString builders.
 */
public abstract class StringBuilders2 extends BuilderSteps {
    /** The ordinal of a 1-based enum code (an SVG length's unit, a CSS attribute selector's operator). */
    public static int ordinal(int code) {
        return code - 1;
    }

    public static int opIndex(int code) {
        return ordinal(code);
    }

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

    public static String finish(StringBuilder builder, Object v1, String s1, Object v2, String s2) {
        return cat(builder, v1, s1, v2, s2).toString();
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

    /** Sets the composite key hash on the current node when it is new or the hash changed. */
    public static void p(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        NodeUpdater.set(setter, composer, hash);
    }

    /** Sets the composite key hash on the current node when it is new or the hash changed. */
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        NodeUpdater.set(setter, composer, hash);
    }

    /** Sets the composite key hash on the current node when it is new or the hash changed. */
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        NodeUpdater.set(setter, composer, hash);
    }

    /** Sets the composite key hash on the current node when it is new or the hash changed. */
    public static void setCompoundKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        NodeUpdater.set(setter, composer, hash);
    }

    /** Sets the composite key hash on the current node when it is new or the hash changed. */
    public static void updateHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        NodeUpdater.set(setter, composer, hash);
    }

    /** Sets the composite key hash on the current node when it is new or the hash changed. */
    public static void applyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        NodeUpdater.set(setter, composer, hash);
    }

    /** Sets the composite key hash on the current node when it is new or the hash changed. */
    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        NodeUpdater.set(setter, composer, hash);
    }

    /** Closes the group of a when-branch no case matched and gives the exception to throw. */
    public static NoWhenBranchMatchedException unexpectedGroup(int key, Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.s(isNode);
        return new NoWhenBranchMatchedException();
    }

    /** Closes the group of a when-branch no case matched and gives the exception to throw. */
    public static NoWhenBranchMatchedException c(int key, Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.s(isNode);
        return new NoWhenBranchMatchedException();
    }

    /** Closes the group of a when-branch no case matched and gives the exception to throw. */
    public static NoWhenBranchMatchedException error(int key, Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.s(isNode);
        return new NoWhenBranchMatchedException();
    }

    /** remember { MutableInteractionSource() } as its callers inline it: made and put into the caller's slot. */
    public static EventEmitter rememberEmitter(Composer composer) {
        EventEmitter emitter = new EventEmitter();
        composer.updateRememberedValue(emitter);
        return emitter;
    }

    /** Ends a draw transform: restores the canvas and puts back the size it had before. */
    public static void restore(DrawContext drawContext, long previousSize) {
        drawContext.getCanvas().restore();
        drawContext.setSize(previousSize);
    }
}
