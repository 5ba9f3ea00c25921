package unnamed;

import java.util.List;

/**
 * The player controls overlay's content (PlayerUiKt.ControlsOverlay), in the focus the overlay provides: a column on the
 * controls modifier with the progress bar and, under it, the episode and menu controls; with episodes and no menu shown, the
 * hint that they are below; over the bar, while the position is in an intro or outro (J45), its Skip button. The key of the control focused last goes into focusedKey before onFocusKey gets it.
 */
public final class ControlsOverlayContent implements hi2 {
    public final boolean provideFocus;
    public final t34 controlsModifier;
    public final t34 episodePanelModifier;
    public final nd6 controlsVisible;
    public final PlayerStateValue state;
    public final PlaybackController controller;
    public final rh2 onInteraction;
    public final d94 menuShown;
    public final List chapters;
    public final long durationMs;
    public final sm4 bannerHeight;
    public final th2 onFocusKey;
    public final boolean isCurrentMediaFavorite;
    public final d94 focusedKey;

    public ControlsOverlayContent(boolean provideFocus, t34 controlsModifier, t34 episodePanelModifier, nd6 controlsVisible, PlayerStateValue state,
            PlaybackController controller, rh2 onInteraction, d94 menuShown, List chapters, long durationMs, sm4 bannerHeight, th2 onFocusKey,
            boolean isCurrentMediaFavorite, d94 focusedKey) {
        this.provideFocus = provideFocus;
        this.controlsModifier = controlsModifier;
        this.episodePanelModifier = episodePanelModifier;
        this.controlsVisible = controlsVisible;
        this.state = state;
        this.controller = controller;
        this.onInteraction = onInteraction;
        this.menuShown = menuShown;
        this.chapters = chapters;
        this.durationMs = durationMs;
        this.bannerHeight = bannerHeight;
        this.onFocusKey = onFocusKey;
        this.isCurrentMediaFavorite = isCurrentMediaFavorite;
        this.focusedKey = focusedKey;
    }

    @Override
    public Object l(Object c, Object changedArg) {
        bj2 composer = (bj2) c;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        th2 reportFocus = key -> {
            focusedKey.setValue(key);
            if (onFocusKey != null) {
                onFocusKey.a(key);
            }
            return kotlin.Unit.INSTANCE;
        };
        composer.startReplaceGroup(1879380853);
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        PersistentSetMap locals = composer.getCurrentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(PlaybackNode.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, Columns.measurePolicy(Arrangements.TOP, UiConstants.START, composer, 0));
        NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals);
        NodeUpdater.set(PlaybackNode.SetModifier, composer, controlsModifier == null ? q34.b : controlsModifier);
        NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, keyHash);
        // J45: while the position is in an intro or outro and skipping is on, a button over the progress bar skips it.
        kotlin.Pair segment = controller.skipSegment(state.playback.positionMs);
        if (segment != null) {
            composer.startReplaceGroup(1879380854);
            String skipLabel = "intro".equals(segment.getFirst())
                    ? LocalizedStrings.stringResource("\u8df3\u8fc7\u7247\u5934", "Skip intro", composer)
                    : LocalizedStrings.stringResource("\u8df3\u8fc7\u7247\u5c3e", "Skip outro", composer);
            UiComponents.showTitleWithSubtitle(skipLabel, (rh2) () -> {
                controller.skip();
                return kotlin.Unit.INSTANCE;
            }, RememberIconPainter.withTag(q34.b, "skip-now", null, composer, 48, 2), false, true, MaterialIcon.SKIP, null,
                    composer, 221184, 72);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1879380855);
            composer.endReplaceGroup();
        }
        PlayerUiKt.PlaybackBar(controller, state, chapters, durationMs, bannerHeight, onInteraction, q34.b, composer, 0);
        PlayerUiKt.EpisodeControls(controller, state, reportFocus, q34.b, composer, 0);
        if (!state.episodes.isEmpty() && !(Boolean) menuShown.getValue()) {
            PlayerUiKt.EpisodeHint(controlsVisible, q34.b, composer, 0);
        }
        composer.endNode();
        composer.endReplaceGroup();
        return kotlin.Unit.INSTANCE;
    }
}
