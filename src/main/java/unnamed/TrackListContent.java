package unnamed;

import java.util.ArrayList;

/**
 * The media information dialog's track list (TrackInfoContent, while it has tracks): a row for each track
 * (TrackSettingsContent's track row, with its own scroll state and size counter), then, while more are loading, the
 * loading indicator, or after an error the error with its retry button. listState and fling are the list's remembered
 * state and its fling controller.
 */
public final class TrackListContent implements SuspendFunction2 {
    public final FlingController fling;
    public final Scheduler listState;
    public final ArrayList tracks;
    public final boolean loading;
    public final String errorMessage;
    public final Supplier2 onRetry;

    public TrackListContent(FlingController fling, Scheduler listState, ArrayList tracks, boolean loading, String errorMessage, Supplier2 onRetry) {
        this.fling = fling;
        this.listState = listState;
        this.tracks = tracks;
        this.loading = loading;
        this.errorMessage = errorMessage;
        this.onRetry = onRetry;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        for (int i = 0; i < tracks.size(); i++) {
            composer.startMovableGroup(-864233312, i);
            aw5 scroll = y10.O(composer);
            Object counter = composer.rememberedValue();
            if (counter == ComposerEmptyValue.EMPTY) {
                counter = new Counter(0);
                composer.updateRememberedValue(counter);
            }
            new TrackSettingsContent(scroll, (MediaStreamInfo) tracks.get(i), Dimens.iconSize, (Counter) counter).e(lm0.a, composer, 0);
            composer.endMovableGroup();
        }
        if (loading) {
            UiComponents.showLoading(DefaultModifier.instance, composer, 0, 1);
        } else if (errorMessage != null) {
            CommonWidgets.k(errorMessage, LocalizedStrings.stringResource("\u91cd\u8bd5", "Retry", composer), onRetry, null,
                    RememberIconPainter.tagged(DefaultModifier.instance, "retry", null, composer, 54, 2), composer, 0, 8);
        }
        return kotlin.Unit.INSTANCE;
    }
}
