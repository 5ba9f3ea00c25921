// Stands in for Compose's updateChangedFlags under the obfuscated merged name ca5 (D): the changed flags a restarted composable passes on (see CommonUtilsKt).
package unnamed;

public final class ca5 {
    private ca5() {
    }

    public static int D(int flags) {
        return CommonUtilsKt.updateChangedFlags(flags);
    }
}
