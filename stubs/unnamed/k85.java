// Stands in for Compose's Updater.set of the composite key hash under the merged helper name k85.
package unnamed;

public class k85 {
    public static void p(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer same) {
        NodeUpdater.set(setter, composer, Integer.valueOf(keyHash));
    }

    /** Appends value and suffix to sb and returns the text (a data class's toString tail). */
    public static String k(StringBuilder sb, String value, String suffix) { return sb.append(value).append(suffix).toString(); }
}
