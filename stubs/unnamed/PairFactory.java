// Stands in for Compose's updateChangedFlags under the merged helper name PairFactory (spreadBits): the changed flags a restarted composable passes on (see CommonUtilsKt).
package unnamed;

public final class PairFactory {
    private PairFactory() {
    }

    public static int spreadBits(int flags) {
        return CommonUtilsKt.updateChangedFlags(flags);
    }
}
