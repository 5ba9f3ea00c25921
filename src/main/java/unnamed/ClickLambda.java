package unnamed;

import android.app.Activity;

/**
 * A click action of the start screen (kind 0, SwitchLambda3 case 17): the forced-update screen's
 * exit, which closes the activity (the update itself is downloaded and installed through the
 * update checker the screen is given).
 */
public final class ClickLambda implements rh2, ClickAction2 {
    public final AppContainer host;
    public final Activity activity;
    public final int kind;

    public ClickLambda(AppContainer host, Activity activity, int kind) {
        this.host = host;
        this.activity = activity;
        this.kind = kind;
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
