package unnamed;

import android.app.Activity;

/**
 * A click action of the start screen (kind 0, SwitchLambda3 case 17): the forced-update screen's
 * exit, which closes the activity (the update itself is downloaded and installed through the
 * update checker the screen is given). Kinds 19 and 20 are the collection header's Sort and Retry
 * focus callbacks (CollectionContent): a focused button is kept as the header's focused action.
 * Kinds 21 and 22 are the detail page's episode strip's (SeasonEpisodeItem): 21, an episode card's
 * Play, plays its episode (onSelect, the page's play) unless the rows are busy (a season switch runs),
 * the card's Play and More closed; 22, an episode's card focused, cancels the pending job and makes
 * its episode the strip's selected one (whose Play and More show).
 */
public final class ClickLambda implements rh2, ClickAction2, th2 {
    public final AppContainer host;
    public final Activity activity;
    public final int kind;
    public final d94 focusedAction;
    public final PersistentValueState rows;
    public final FlagState pendingJob;
    public final MutableValueHolder selection;
    public final Callback onSelect;

    public ClickLambda(d94 focusedAction, int kind) {
        this.host = null;
        this.activity = null;
        this.focusedAction = focusedAction;
        this.kind = kind;
        this.rows = null;
        this.pendingJob = null;
        this.selection = null;
        this.onSelect = null;
    }

    public ClickLambda(PersistentValueState rows, FlagState pendingJob, LoaderHandle listener, MutableValueHolder selection,
            MutableValueHolder detailState, PlaybackViewModel viewModel, MutableValueHolder focusState, Callback onSelect) {
        this.host = null;
        this.activity = null;
        this.focusedAction = null;
        this.rows = rows;
        this.pendingJob = pendingJob;
        this.selection = selection;
        this.onSelect = onSelect;
        this.kind = 21;
    }

    public ClickLambda(MutableValueHolder selection, FlagState pendingJob) {
        this.host = null;
        this.activity = null;
        this.focusedAction = null;
        this.rows = null;
        this.pendingJob = pendingJob;
        this.selection = selection;
        this.onSelect = null;
        this.kind = 22;
    }

    @Override
    public final Object a(Object focusState) {
        if (kind == 21) {
            if (!((Boolean) rows.activeState.getValue())) {
                selection.setValue(null);
                onSelect.invoke(focusState);
            }
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 22) {
            if (pendingJob.value instanceof kotlinx.coroutines.Job) {
                ((kotlinx.coroutines.Job) pendingJob.value).cancel(null);
            }
            pendingJob.value = null;
            selection.setValue(((MediaItem) focusState).identity);
            return kotlin.Unit.INSTANCE;
        }
        if (((FocusState) focusState).isFocused()) {
            focusedAction.setValue(kind == 19 ? "sort" : "header-retry");
        }
        return kotlin.Unit.INSTANCE;
    }

    public ClickLambda(AppContainer host, Activity activity, int kind) {
        this.host = host;
        this.activity = activity;
        this.kind = kind;
        this.focusedAction = null;
        this.rows = null;
        this.pendingJob = null;
        this.selection = null;
        this.onSelect = null;
    }

    @Override
    public final Object b() {
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        return b();
    }
}
