/*
 * Runs one of four actions on the same ActionModeHost, chosen by the caseIndex fixed at
 * construction. Index 0 runs a Supplier2 on the host view's handler thread, 1 invalidates the
 * host's action mode and 2 its content rect. Any other index refreshes the menu callback and
 * returns a CleanupTask for the host.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;
import kotlin.Unit;

public final class ActionModeInvalidator implements Callback {
    public final int caseIndex;
    public final ActionModeHost host;

    public ActionModeInvalidator(ActionModeHost textToolbarHost, int i) {
        this.caseIndex = i;
        this.host = textToolbarHost;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        Unit unit = o57.a;
        ActionModeHost textToolbarHost = this.host;
        switch (i) {
            case 0: {
                Supplier2 supplier2 = (Supplier2) obj;
                View view = textToolbarHost.view;
                Handler handler = view.getHandler();
                // Run directly on the view's thread, otherwise post it there
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    supplier2.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    // With no handler the supplier is neither run nor posted; the direct run above
                    // happens without a handler only when the calling thread has no Looper either,
                    // since both sides of the check are then null.
                    if (handler2 != null) {
                        handler2.post(new PostedRunnable(2, supplier2));
                    }
                }
                return unit;
            }
            case 1: {
                ActionMode actionMode = textToolbarHost.actionMode;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return unit;
            }
            case 2: {
                ActionMode actionMode2 = textToolbarHost.actionMode;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                }
                return unit;
            }
            // Covers every index other than 0 to 2; obj is cast to EffectScope but not used, and a
            // CleanupTask is returned instead of unit.
            default: {
                EffectScope effectScope = (EffectScope) obj;
                textToolbarHost.menuCallback.refresh();
                return new CleanupTask(3, textToolbarHost);
            }
        }
    }
}
