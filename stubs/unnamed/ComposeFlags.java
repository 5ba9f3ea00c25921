// Stands in for Compose's updateChangedFlags (RecomposeScopeImplKt) under the name ComposeFlags (see CommonUtilsKt).
package unnamed;

public final class ComposeFlags {
    private ComposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return CommonUtilsKt.updateChangedFlags(flags);
    }
}
