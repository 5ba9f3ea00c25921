package unnamed;

/**
 * What the player panels' fields hold while the overlay is open (PlayerPanelsKt.playerPanel passes
 * it on): the danmaku filter text, the search keyword (subtitle and danmaku search) and whether
 * the skip times apply to the whole season. It is the panels' SearchBarState (ComposeLambda4 hands it on).
 */
public final class PanelInputs implements SearchBarState {
    public final MutableState danmakuFilter = new SnapshotMutableState("", Clock.STRUCTURAL);
    public final MutableState keyword = new SnapshotMutableState("", Clock.STRUCTURAL);
    public final MutableState applyToSeason = new SnapshotMutableState(Boolean.FALSE, Clock.STRUCTURAL);
}
