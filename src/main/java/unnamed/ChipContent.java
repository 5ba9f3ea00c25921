/*
 * Deferred UI call for PlayerUiKt.ProgressTime. invoke takes the composer and an Integer, calls
 * ProgressTime with the stored controller, color, enabled flag and shape, and returns
 * UnitResult.INSTANCE.
 */
package unnamed;

public final class ChipContent implements PairFunction {
    public final PlaybackController uiState;
    public final long color;
    public final boolean enabled;
    public final FlowSource shape;
    public final int flags;

    public ChipContent(PlaybackController playbackController, long color, boolean enabled, FlowSource shape, int flags) {
        this.uiState = playbackController;
        this.color = color;
        this.enabled = enabled;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final UiComposer composer = (UiComposer)p0;
        ((Integer)p1).intValue();
        // The Integer argument is unboxed (null throws) but not used otherwise; bit 0 of the
        // stored flags is set before they pass through updateChangedFlags.
        PlayerUiKt.ProgressTime(this.uiState, this.color, this.enabled, (nd6) this.shape, composer, CommonUtilsKt.updateChangedFlags(this.flags | 0x1));
        return UnitResult.INSTANCE;
    }
}
