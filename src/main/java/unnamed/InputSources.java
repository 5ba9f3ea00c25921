/*
 * Decides from an ActionBatch whether its input event matches one of two source masks, skipping
 * actions of type 2 and checking the event only when some other action is present.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class InputSources {

    public static final UnreachableGuard GUARD = Clock2.DEFAULT_GUARD;

    public static final boolean isFromTouchSource(ActionBatch actionBatch) {
        List list = actionBatch.actions;
        int size = list.size();
        int i = 0;
        // An empty list, or one where every action has type 2, ends the loop and returns true
        // without looking at the event.
        while (i < size) {
            if (((Action2) list.get(i)).type == 2) {
                i++;
            } else {
                InputEvent event = actionBatch.event();
                // A null event fails both checks, so the method returns false; a match on either
                // mask breaks out and returns true.
                if (event == null || !event.isFromSource(8194)) {
                    InputEvent eventAgain = actionBatch.event();
                    if (eventAgain == null || !eventAgain.isFromSource(1048584)) {
                        return false;
                    }
                }
                break;
            }
        }
        return true;
    }

}
