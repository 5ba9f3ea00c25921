package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.NoWhenBranchMatchedException;

/**
 * Merged helpers of data classes: hashCode steps and toString builders.
 */
public abstract class Formatter extends BuilderSteps {
    public static int hashFloat(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int a(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int combine(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static StringBuilder appendFields(StringBuilder builder, Object v1, String s1, Object v2, String s2) {
        return cat(builder, v1, s1, v2, s2);
    }

    public static String finish(StringBuilder builder, Object v1, String s1, Object v2, String s2) {
        return cat(builder, v1, s1, v2, s2).toString();
    }

    public static String concat(Object first, Object second) {
        return text(first, second);
    }

    public static String concat(Object first, Object second, Object third) {
        return text(first, second, third);
    }

    public static String concat3(Object first, Object second, Object third) {
        return text(first, second, third);
    }

    public static String format(String prefix, Object value, String suffix) {
        return text(prefix, value, suffix);
    }

    /** The value, then the text after it: "%" and 100 give "100%" (the card size's option labels). */
    public static String concatInt(String suffix, Object value) {
        return text(value, suffix);
    }

    public static String build(StringBuilder builder, Object value, String suffix) {
        return cat(builder, value, suffix).toString();
    }

    public static String finishToString(StringBuilder builder, Object value, String suffix) {
        return cat(builder, value, suffix).toString();
    }

    public static StringBuilder buildPrefix(String s1, Object v1, String s2, Object v2, String s3) {
        return start(s1, v1, s2, v2, s3);
    }

    public static String joinPrefix(String s1, Object v1, String s2, Object v2, String s3) {
        return text(s1, v1, s2, v2, s3);
    }

    public static String joinSuffix(String head, Object v1, String s1, Object v2, String s2) {
        return text(head, v1, s1, v2, s2);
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
    public static void setCompositeKey(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        NodeUpdater.set(setter, composer, hash);
    }

    /** Sets the composite key hash on the current node when it is new or the hash changed. */
    public static void applyCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        NodeUpdater.set(setter, composer, hash);
    }

    /** Sets the composite key hash on the current node when it is new or the hash changed. */
    public static void updateCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        NodeUpdater.set(setter, composer, hash);
    }

    /** Closes the group of a when-branch no case matched and gives the exception to throw. */
    public static NoWhenBranchMatchedException invalidBranch(int key, Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.s(isNode);
        return new NoWhenBranchMatchedException();
    }

    /** Closes the group of a when-branch no case matched and gives the exception to throw. */
    public static NoWhenBranchMatchedException invalidStateError(int key, Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.s(isNode);
        return new NoWhenBranchMatchedException();
    }

    /** Closes the group of a when-branch no case matched and gives the exception to throw. */
    public static NoWhenBranchMatchedException unexpectedBranch(int key, Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.s(isNode);
        return new NoWhenBranchMatchedException();
    }
}
