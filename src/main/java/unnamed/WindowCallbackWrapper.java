/*
 * Stands in for a window's callback so that the window's focus can be observed while the window
 * keeps behaving as before. Each override forwards its arguments to delegate when it is non-null.
 * With no delegate, the boolean methods answer false, the view and action-mode factories answer
 * null, and the void methods do nothing. Only onWindowFocusChanged does more: for kind 1 it writes
 * the new focus into state before forwarding, so anything reading state sees the change before the
 * delegate's own handler runs. All fields are set once in the constructor.
 */
package unnamed;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

/**
 * Wraps a window's callback and passes every call on to it; kind 1 also keeps the window's focus
 * in state (true while the window has focus).
 */
public final class WindowCallbackWrapper implements Window.Callback {
    public final Window.Callback delegate;
    /**
     * Written only from onWindowFocusChanged, and only when kind is 1; for any other kind it is
     * held but never touched here.
     */
    public final MutableValue state;
    /**
     * Any value other than 1 makes the wrapper a pure pass-through with no side effect.
     */
    public final int kind;

    public WindowCallbackWrapper(Window.Callback delegate, MutableValue state, int kind) {
        this.delegate = delegate;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Example: with kind 1, focus leaving the window calls setValue(false) first, then the
        // delegate hears onWindowFocusChanged(false).
        if (this.kind == 1) {
            this.state.setValue(hasFocus);
        }
        // A null delegate is allowed throughout; the focus update above still happens without one.
        if (this.delegate != null) {
            this.delegate.onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // With no delegate the key event is reported as not consumed; the same false fallback
        // holds for every dispatch method below.
        return this.delegate != null && this.delegate.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return this.delegate != null && this.delegate.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return this.delegate != null && this.delegate.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return this.delegate != null && this.delegate.dispatchTrackballEvent(event);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return this.delegate != null && this.delegate.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return this.delegate != null && this.delegate.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public View onCreatePanelView(int featureId) {
        // Without a delegate no custom panel view is supplied, which is the callback's "no view of
        // its own" answer.
        return this.delegate != null ? this.delegate.onCreatePanelView(featureId) : null;
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        // False here means the panel's menu is not to be displayed.
        return this.delegate != null && this.delegate.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return this.delegate != null && this.delegate.onPreparePanel(featureId, view, menu);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return this.delegate != null && this.delegate.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return this.delegate != null && this.delegate.onMenuItemSelected(featureId, item);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        if (this.delegate != null) {
            this.delegate.onWindowAttributesChanged(attrs);
        }
    }

    @Override
    public void onContentChanged() {
        if (this.delegate != null) {
            this.delegate.onContentChanged();
        }
    }

    @Override
    public void onAttachedToWindow() {
        if (this.delegate != null) {
            this.delegate.onAttachedToWindow();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (this.delegate != null) {
            this.delegate.onDetachedFromWindow();
        }
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        if (this.delegate != null) {
            this.delegate.onPanelClosed(featureId, menu);
        }
    }

    @Override
    public boolean onSearchRequested() {
        // Both search overloads report that no search was started when there is no delegate.
        return this.delegate != null && this.delegate.onSearchRequested();
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return this.delegate != null && this.delegate.onSearchRequested(searchEvent);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        // Null means this wrapper starts no action mode of its own; the two-argument overload
        // below keeps the same fallback.
        return this.delegate != null ? this.delegate.onWindowStartingActionMode(callback) : null;
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return this.delegate != null ? this.delegate.onWindowStartingActionMode(callback, type) : null;
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        // Action-mode start and finish are only passed on; neither one touches state.
        if (this.delegate != null) {
            this.delegate.onActionModeStarted(mode);
        }
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        if (this.delegate != null) {
            this.delegate.onActionModeFinished(mode);
        }
    }
}
