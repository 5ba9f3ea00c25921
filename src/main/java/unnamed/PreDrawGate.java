// Stands in for androidx core-splashscreen's pre-draw listener that holds the content while the splash is kept.
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Holds back the content's draws while the splash screen's condition (the splash's secondary)
 * keeps the splash; once it lets go, the gate removes itself and drawing goes on.
 */
public final class PreDrawGate implements ViewTreeObserver.OnPreDrawListener {
    public final MediaContentParser splash;
    public final View view;
    public final int id;

    public PreDrawGate(MediaContentParser splash, View view, int id) {
        this.splash = splash;
        this.view = view;
        this.id = id;
    }

    @Override
    public final boolean onPreDraw() {
        if (((SplashCondition) this.splash.secondary).isClear()) {
            return false;
        }
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
