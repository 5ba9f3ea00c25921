package unnamed;

/**
 * Merged helpers: equality of two values, either of them possibly null.
 */
public abstract class CoreUtils {
    protected CoreUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean nullSafeEquals(Object first, Object second) {
        return areEqual(first, second);
    }

    /** Modifier.layout(measure): the block measures and places the content (see LayoutHelpers.layout). */
    public static UiModifier layoutWith(UiModifier modifier, BiCallback measure) {
        return LayoutHelpers.layout(modifier, (kotlin.jvm.functions.Function3) measure);
    }
}
