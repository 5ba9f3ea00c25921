// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics helpers under the app's renamed name StringUtils3 (merged helpers).
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public class StringUtils3 extends Intrinsics {
    /** Compose's RectangleShape, merged in here by the obfuscator (the shape of ShapeKeyTokens.CornerNone). */
    public static final Shape BUFFER_POOL = OutlineShapes.RECTANGLE;

    protected StringUtils3() {
    }

    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }

    public static boolean startsWith(CharSequence text, char prefix) {
        return text.length() > 0 && text.charAt(0) == prefix;
    }

    public static boolean endsWith(CharSequence text, char suffix) {
        return text.length() > 0 && text.charAt(text.length() - 1) == suffix;
    }

    /** kotlin.text.isBlank: empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** kotlin.text.trim: drops leading and trailing whitespace as Kotlin defines it. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static int clampInt(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static StringBuilder newBuilder(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second).append(third).append(fourth).append(fifth);
        return builder;
    }

    public static void appendAll(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    public static Object[] toObjectArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toTypedArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    /**
     * kotlinx.coroutines' launch as the compiled app calls it through this merged helper: the last int is Kotlin's
     * default-argument mask (1: no context given, 2: no start given).
     */
    public static LaunchedTask launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            CoroutineStart start, kotlin.jvm.functions.Function2 block, int defaults) {
        kotlin.coroutines.CoroutineContext added = (defaults & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt2.launch(scope, added, (defaults & 2) != 0 ? null : start, block);
    }

    /** Compose's Modifier.onFocusChanged under the merged name M (a resources list row's focus callback). */
    public static Modifier2 M(Modifier2 modifier, Callback onFocusChanged) {
        return FocusModifiers.onFocusChanged(modifier, onFocusChanged);
    }
}
