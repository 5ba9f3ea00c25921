package unnamed;

/**
 * A lazy grid's layout as its scroll state keeps it (DragController, ActionHandler kind 20): whether
 * it can scroll either way, and the scroll the measure used. h gives the layout moved by a delta
 * without a measure, or null when a measure is needed (always, here).
 */
public final class SectionInfo {
    public static final SectionInfo EMPTY = new SectionInfo(false, false, 0f);

    public final boolean canScrollForward;
    public final boolean canScrollBackward;
    public final float consumedScroll;

    public SectionInfo(boolean canScrollForward, boolean canScrollBackward, float consumedScroll) {
        this.canScrollForward = canScrollForward;
        this.canScrollBackward = canScrollBackward;
        this.consumedScroll = consumedScroll;
    }

    public SectionInfo h(int delta, boolean updateAnimations) {
        return null;
    }
}
