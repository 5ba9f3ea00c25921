/*
 * Draws the content of a media information dialog at one of two levels chosen by index. Index 0
 * draws the dialog frame with a localized title and nests an index-1 instance built from the same
 * tracks, loading flag, error and retry callback. Index 1 shows one of three things: a loading
 * indicator, an empty-state column with either the error and a retry button or a
 * no-track-information message, or a scrolling track list. Both levels call X and emit nothing
 * when U returns false.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class TrackInfoContent implements ii2 {
    /**
     * Index 0 draws the dialog frame; any other value runs the body branch.
     */
    public final int index;
    public final String errorMessage;
    public final boolean loading;
    public final Supplier2 onRetry;
    public final ArrayList tracks;

    public TrackInfoContent(ArrayList tracks, boolean loading, String errorMessage, Supplier2 onRetry, int index) {
        this.index = index;
        this.tracks = tracks;
        this.loading = loading;
        this.errorMessage = errorMessage;
        this.onRetry = onRetry;
    }

    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        int index = this.index;
        Unit unit = o57.a;
        switch (index) {
            case 0:
                ContentRepository contentRepository = (ContentRepository) receiver;
                UiComposer dialogComposer = (UiComposer) composerArg;
                int dialogChanged = ((Integer) changedArg).intValue();
                contentRepository.getClass();
                if (dialogComposer.U(dialogChanged & 1, (dialogChanged & 17) != 16)) {
                    RatingCache palette = LocalizedStrings.localeKey;
                    // The frame's body is a remembered lambda around an index-1 instance sharing
                    // this instance's data.
                    CommonWidgets.m(LocalizedStrings.stringResource("媒体信息", "Media information", dialogComposer), null, 0L, null, 0.0f, ComposableLambdas.rememberComposableLambda(-1716151653, new TrackInfoContent(this.tracks, this.loading, this.errorMessage, this.onRetry, 1), dialogComposer), dialogComposer, 221184, 14);
                } else {
                    dialogComposer.X();
                }
                return unit;
            default:
                ComposeScope composeScope = (ComposeScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                composeScope.getClass();
                if (composer.U(changed & 1, (changed & 17) != 16)) {
                    ArrayList tracks = this.tracks;
                    // The loading indicator appears only when loading is set and tracks is empty;
                    // loading with tracks present still takes the list branch.
                    if (tracks.isEmpty() && this.loading) {
                        composer.d0(1416849701);
                        UiComponents.showLoading(DefaultModifier.instance, composer, 0, 1);
                        composer.s(false);
                    } else {
                        if (tracks.isEmpty()) {
                            composer.d0(1416961456);
                            float spacing = Dimens.a;
                            Modifier2 base = ModifierCompanion.b;
                            Modifier2 padded = MediaUtils.l0(base, 58.0f, 0.0f, 2);
                            Modifier2 tagged = base;
                            String str = this.errorMessage;
                            // Without an error, the column gets the "status" tag and is made
                            // focusable. With an error it keeps the plain base, and the retry
                            // button below carries the "retry" tag instead.
                            if (str == null) {
                                composer.d0(45713158);
                                tagged = CommonUtils.focusable(RememberIconPainter.tagged(base, "status", null, composer, 54, 2), null, 3);
                            } else {
                                composer.d0(45713699);
                            }
                            composer.s(false);
                            Modifier2 columnModifier = padded.then(tagged);
                            float itemSpacing = Dimens.q1;
                            ColumnPolicy columnPolicy = ColumnPolicies.a(new SpacedArrangement(itemSpacing, true, new ExitInfoCast(27)), WindowBoundsProvider.x, composer, 0);
                            int compositeKeyHash = Long.hashCode(composer.T);
                            LocalsMap localsMap = composer.n();
                            Modifier2 materialized = ModifierMaterializer.O(composer, columnModifier);
                            TimeoutDefaults.c.getClass();
                            // Between g0 and the closing s calls, composer.S picks m or q0. The
                            // column's policy, locals, key hash and modifier are then set through
                            // L in a fixed order.
                            composer.g0();
                            if (composer.S) {
                                composer.m(u93.d0);
                            } else {
                                composer.q0();
                            }
                            NodeUpdater.L(WindowBoundsProvider.N, composer, columnPolicy);
                            NodeUpdater.L(WindowBoundsProvider.M, composer, localsMap);
                            NodeUpdater.L(WindowBoundsProvider.O, composer, Integer.valueOf(compositeKeyHash));
                            ComposeHelpers2.I(composer);
                            NodeUpdater.L(WindowBoundsProvider.L, composer, materialized);
                            // A non-null error is shown with a localized Retry button bound to
                            // onRetry. A null error shows the localized message that the source
                            // gave no track information.
                            if (str != null) {
                                composer.d0(398960957);
                                RatingCache retryPalette = LocalizedStrings.localeKey;
                                CommonWidgets.k(str, LocalizedStrings.stringResource("重试", "Retry", composer), this.onRetry, null, RememberIconPainter.tagged(base, "retry", null, composer, 54, 2), composer, 0, 8);
                                composer.s(false);
                            } else {
                                composer.d0(398965899);
                                RatingCache messagePalette = LocalizedStrings.localeKey;
                                NoteTextKt.b(LocalizedStrings.stringResource("来源未提供轨道信息", "Source did not provide track information", composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.l(CacheHolder.cache)).k, composer, 0, 0, 65534);
                                composer.s(false);
                            }
                            // These two s calls pair with g0 and with the empty-state d0 call, so
                            // they must be added or removed together with those.
                            composer.s(true);
                            composer.s(false);
                        } else {
                            composer.d0(1417649625);
                            // The list branch remembers its own scroll state and fling controller
                            // and passes them, with the same data, into TrackListContent shown
                            // inside focusColumn.
                            Scheduler listState = SchedulerFactory.rememberState(0, composer, 3);
                            FlingController flingConfig = NodeUpdater.rememberFlingController(listState, false, composer, 0);
                            TrackListContent trackList = new TrackListContent(flingConfig, listState, tracks, this.loading, this.errorMessage, this.onRetry);
                            ComposeHelpers2.focusColumn(ComposableLambdas.rememberComposableLambda(-864233311, trackList, composer), composer, 6);
                            composer.s(false);
                        }
                        return unit;
                    }
                } else {
                    composer.X();
                }
                return unit;
        }
    }
}
