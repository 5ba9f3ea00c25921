/*
 * Back callback whose target type depends on mode. Mode 0 runs an optional click action and
 * ignores a null one; any other mode cancels the BackCallbackHandler stored as target.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallback implements OnBackInvokedCallback {
    public final int mode;
    public final Object target;

    /**
     * The caller must pass a target matching mode, or the cast in onBackInvoked fails.
     */
    public BackCallback(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onBackInvoked() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                ClickAction2 clickAction2 = (ClickAction2) obj;
                if (clickAction2 != null) {
                    clickAction2.run();
                    return;
                }
                return;
            default:
                ((BackCallbackHandler) obj).cancel();
                return;
        }
    }
}
