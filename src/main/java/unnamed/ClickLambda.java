package unnamed;

import android.app.Activity;

/**
 * A click action of the start screen (kind 0, SwitchLambda3 case 17): the forced-update screen's
 * exit, which closes the activity (the update itself is downloaded and installed through the
 * update checker the screen is given). Kinds 19 and 20 are the collection header's Sort and Retry
 * focus callbacks (CollectionContent): a focused button is kept as the header's focused action.
 */
public final class ClickLambda implements rh2, ClickAction2, th2 {
    public final AppContainer host;
    public final Activity activity;
    public final int kind;
    public final d94 focusedAction;

    public ClickLambda(d94 focusedAction, int kind) {
        this.host = null;
        this.activity = null;
        this.focusedAction = focusedAction;
        this.kind = kind;
    }

    @Override
    public final Object a(Object focusState) {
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
