/*
 * Adds nothing to BackCallbackHandler; it passes the platform OnBackInvokedDispatcher and the
 * priority straight to the superclass constructor.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class PredictiveBackDispatcher extends BackCallbackHandler {
    public PredictiveBackDispatcher(OnBackInvokedDispatcher onBackInvokedDispatcher, int priority) {
        super(onBackInvokedDispatcher, priority);
    }
}
