// Stands in for Compose's window recomposer setup: the composition context of one window, whose effects run with the window's animation duration scale and end when its lifecycle is destroyed.
package unnamed;

import android.view.View;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class ViewCompositionSetup {
    private ViewCompositionSetup() {
    }

    /**
     * The context the window's compositions take as parent, to set as the view's composition
     * context tag. durationScale joins the effects' context when it is a context element (the
     * MotionDurationScale animations read); lifecycle, when it is one, cancels the effects on
     * destroy.
     */
    public static Object create(View view, Object durationScale, Object lifecycle) {
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineContext window = job;
        if (durationScale instanceof CoroutineContext.Element) {
            window = window.plus((CoroutineContext.Element) durationScale);
        }
        if (lifecycle instanceof Payload) {
            ((Payload) lifecycle).addObserver((Delegate) (source, event) -> {
                if (event == Event2.ON_DESTROY) {
                    job.cancel(null);
                }
            });
        }
        return CompositionCore.windowContext(window);
    }
}
