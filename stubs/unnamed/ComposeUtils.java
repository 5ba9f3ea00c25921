// Stands in for Compose's updateChangedFlags under the merged helper name ComposeUtils (see CommonUtilsKt).
package unnamed;

public class ComposeUtils {
    protected ComposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return CommonUtilsKt.updateChangedFlags(flags);
    }
}
