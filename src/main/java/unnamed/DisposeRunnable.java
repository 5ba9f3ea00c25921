package unnamed;

import android.view.Window;

/**
 * Undoes a window callback wrap when its effect leaves: the window gets its original callback back
 * if the wrapper is still installed. kind 6 is the only kind callers pass.
 */
public final class DisposeRunnable implements DisposeHandle {
    public final Window window;
    public final Window.Callback wrapper;
    public final Window.Callback original;
    public final int kind;

    public DisposeRunnable(Window window, Window.Callback wrapper, Window.Callback original, int kind) {
        this.window = window;
        this.wrapper = wrapper;
        this.original = original;
        this.kind = kind;
    }

    public final void dispose() {
        if (this.window.getCallback() == this.wrapper) {
            this.window.setCallback(this.original);
        }
    }
}
