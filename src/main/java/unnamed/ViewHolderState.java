package unnamed;

import android.view.View;

/**
 * How many holders share a view's tags and attach listener: the last one to let go (ActionRunnable2's
 * default kind) clears the tags and removes the listener.
 */
public final class ViewHolderState {
    public int refCount;
    public final View.OnAttachStateChangeListener listener;

    public ViewHolderState(View.OnAttachStateChangeListener listener) {
        this.listener = listener;
    }
}
