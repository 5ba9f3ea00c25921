package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

/**
 * Applies the edge-to-edge bar styles to the activity's window: each bar's dark flag is read from
 * the view's resources, so running it again after a configuration change follows the new mode.
 */
public final class WindowStyleApplier implements ConfigChangeCallback {
    public final WindowModeHandler handler;
    public final BarStyle statusBarStyle;
    public final BarStyle navigationBarStyle;
    public final Activity activity;
    public final View view;

    public WindowStyleApplier(WindowModeHandler handler, BarStyle statusBarStyle, BarStyle navigationBarStyle,
            Activity activity, View view) {
        this.handler = handler;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        Resources resources = this.view.getResources();
        boolean statusBarDark = this.statusBarStyle.isDark(resources);
        boolean navigationBarDark = this.navigationBarStyle.isDark(resources);
        this.handler.applyWindowState(this.statusBarStyle, this.navigationBarStyle, this.activity.getWindow(),
                this.view, statusBarDark, navigationBarDark);
    }
}
