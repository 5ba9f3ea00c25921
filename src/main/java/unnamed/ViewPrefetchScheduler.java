package unnamed;

import android.view.View;

/** The prefetch scheduler of a View (Compose's AndroidPrefetchScheduler; ComposeScreenLambda case 6): prefetch work runs on the view's thread after the frame. */
public final class ViewPrefetchScheduler implements r85 {
    public final View view;

    public ViewPrefetchScheduler(View view) {
        this.view = view;
    }

    /** Runs request on the view's thread once the current frame is done. */
    public void schedulePrefetch(Runnable request) {
        view.post(request);
    }
}
