package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

// Stands in for androidx.lifecycle ReportFragment.LifecycleCallbacks: from API 29 the activity's
// own lifecycle callbacks report its events to its lifecycle, after creation, start and resume and
// before pause, stop and destruction.
public final class LifecycleHelper implements Application.ActivityLifecycleCallbacks {
    public static void attach(Activity activity) {
        activity.registerActivityLifecycleCallbacks(new LifecycleHelper());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        LifecycleInitializer.install(activity, Event2.ON_CREATE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        LifecycleInitializer.install(activity, Event2.ON_START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        LifecycleInitializer.install(activity, Event2.ON_RESUME);
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
        LifecycleInitializer.install(activity, Event2.ON_PAUSE);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityPreStopped(Activity activity) {
        LifecycleInitializer.install(activity, Event2.ON_STOP);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        LifecycleInitializer.install(activity, Event2.ON_DESTROY);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
