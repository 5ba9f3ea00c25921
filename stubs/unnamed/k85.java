// Stands in for Compose's Updater.set of the composite key hash under the merged helper name k85.
package unnamed;

public class k85 {
    public static void p(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer same) {
        NodeUpdater.set(setter, composer, Integer.valueOf(keyHash));
    }

    /** Starts a data class's toString: s1 v1 s2 v2 s3. */
    public static StringBuilder m(String s1, Object v1, String s2, Object v2, String s3) { return new StringBuilder().append(s1).append(v1).append(s2).append(v2).append(s3); }

    /** Appends v1 s1 v2 s2 to sb. */
    public static void x(StringBuilder sb, Object v1, String s1, Object v2, String s2) { sb.append(v1).append(s1).append(v2).append(s2); }

    /** Appends v1 s1 v2 s2 to sb and returns the text. */
    public static String l(StringBuilder sb, Object v1, String s1, Object v2, String s2) { return sb.append(v1).append(s1).append(v2).append(s2).toString(); }

    /** Appends value and suffix to sb and returns the text (a data class's toString tail). */
    public static String k(StringBuilder sb, String value, String suffix) { return sb.append(value).append(suffix).toString(); }

    /** Starts a data class's toString: the five parts in order. */
    public static StringBuilder m(String s1, String v1, String s2, String v2, String s3) { return new StringBuilder().append(s1).append(v1).append(s2).append(v2).append(s3); }

    /** Appends two values, each followed by its label, to sb. */
    public static StringBuilder x(StringBuilder sb, String v1, String s1, String v2, String s2) { return sb.append(v1).append(s1).append(v2).append(s2); }

    /** Appends two values, each followed by its label, and returns the text. */
    public static String l(StringBuilder sb, String v1, String s1, String v2, String s2) { return x(sb, v1, s1, v2, s2).toString(); }

    /** The given ints as an array (an intArrayOf whose result a static initializer drops). */
    public static int[] n(int... values) { return values; }

    public static String j(String s1, String v1, String s2) { return s1 + v1 + s2; }

    /** A whole number followed by its unit ("50%": h("%", 50)), as a string template builds it. */
    public static String h(String suffix, int value) { return value + suffix; }

    /** A text followed by its unit ("1.5\u00d7"), as a string template builds it. */
    public static String i(String value, String suffix) { return value + suffix; }

    /** An IllegalStateException with the message, for the caller to throw. */
    public static IllegalStateException d(String message) { return new IllegalStateException(message); }

    /** A new mutableIntStateOf(value) stored in the slot its caller has just read (the caller reuses the slot's value otherwise). */
    public static sm4 f(int value, Composer composer) {
        sm4 state = new sm4(value);
        composer.updateValue(state);
        return state;
    }

    /** A when without a matching branch in a composable: its replace group is opened and closed, and the exception returned to throw. */
    public static kotlin.NoWhenBranchMatchedException c(int key, Composer composer, boolean unused) {
        composer.startReplaceGroup(key);
        composer.end(false);
        return new kotlin.NoWhenBranchMatchedException();
    }
}
