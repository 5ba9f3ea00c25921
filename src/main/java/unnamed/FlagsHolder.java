package unnamed;

/**
 * The two app-wide switches that hold back a Flags trigger while they are on (ModeDispatcher kinds
 * 26 and 27 run it only while primary, or secondary, is off).
 */
public final class FlagsHolder {
    public static final StateFlowFactory primary = StateFlowFactory.create(Boolean.FALSE);
    public static final StateFlowFactory secondary = StateFlowFactory.create(Boolean.FALSE);

    private FlagsHolder() {
    }
}
