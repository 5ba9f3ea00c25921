/*
 * Subclasses apply a BarStyle change to a window; onWindowAttached defaults to doing nothing.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public abstract class WindowModeHandler {
    public abstract void applyWindowState(BarStyle prev, BarStyle next, Window window, View view, boolean keepScreenOn, boolean hideSystemBars);

    public void onWindowAttached(Window window) {}
}
