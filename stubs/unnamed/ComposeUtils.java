// Stands in for Compose's updateChangedFlags under the merged helper name ComposeUtils (see CommonUtilsKt).
package unnamed;

public class ComposeUtils {
    protected ComposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return CommonUtilsKt.updateChangedFlags(flags);
    }

    /** Closes the nodes and groups a column layout opened, innermost first: each flag says whether it is a node. */
    public static void closeColumn(Composer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }

    /** Three strings joined. */
    public static String join3(String a, String b, String c) {
        return a + b + c;
    }
}
