// Stands in for Compose's FloatingTextActionModeCallback under the name ActionModeCallbackWrapper: the platform callback of a floating action mode over the text actions.
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class ActionModeCallbackWrapper extends ActionMode.Callback2 {
    private final ActionCallbacks callbacks;

    public ActionModeCallbackWrapper(ActionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return callbacks.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // In this stub the shared callbacks never rebuild the menu and always answer false, unlike
        // Compose, which refreshes the menu items and returns true.
        return callbacks.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return callbacks.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        callbacks.onDestroyActionMode();
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        outRect.set(callbacks.rect);
    }
}
