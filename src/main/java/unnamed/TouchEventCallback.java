package unnamed;

import android.view.MotionEvent;

/**
 * A view's touch handler: it is handed each motion event and says whether it consumed it.
 */
public interface TouchEventCallback {
    boolean invoke(MotionEvent event);
}
