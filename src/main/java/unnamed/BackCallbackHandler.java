/*
 * Keeps one back callback registered while onCompleted reports true and unregistered while it
 * reports false. The active flag means repeated calls with the same state do nothing.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Registers and unregisters a back callback on the given dispatcher.
 */
public abstract class BackCallbackHandler extends PendingRequest {
    public final OnBackInvokedDispatcher dispatcher2;
    public final int priority;
    /**
     * Records whether the callback is registered, so only a change between true and false touches
     * the dispatcher.
     */
    public boolean backCallbackActive;
    public final OnBackInvokedCallback callback;

    public BackCallbackHandler(OnBackInvokedDispatcher dispatcher2, int priority) {
        this.dispatcher2 = dispatcher2;
        this.priority = priority;

        // API 33 gets a plain BackCallback in mode 1, which cancels this handler. Every other
        // level gets an AnimatedBackCallback built on this handler.
        if (Build.VERSION.SDK_INT == 33) {
            callback = new BackCallback(1, this);
        } else {
            callback = new AnimatedBackCallback(this);
        }
    }

    @Override
    public final void onCompleted(boolean state) {
        OnBackInvokedCallback callback = this.callback;

        if (state && !backCallbackActive) {
            dispatcher2.registerOnBackInvokedCallback(priority, callback);
            backCallbackActive = true;
        } else if (!state && backCallbackActive) {
            dispatcher2.unregisterOnBackInvokedCallback(callback);
            backCallbackActive = false;
        }
    }
}
