// Stands in for Compose's TextActionModeCallback under the name ActionCallbacks: the text actions (copy, paste, cut, select all) a floating menu offers, and where the selection is.
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public class ActionCallbacks {
    static final int ID_COPY = 0;
    static final int ID_PASTE = 1;
    static final int ID_CUT = 2;
    static final int ID_SELECT_ALL = 3;

    public Runnable onCopy;
    public Runnable onPaste;
    public Runnable onCut;
    public Runnable onSelectAll;
    public Runnable onDestroy;
    /** The selection's bounds in the view, where the floating menu points. */
    public final Rect rect = new Rect();

    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        if (onCopy != null) menu.add(0, ID_COPY, ID_COPY, android.R.string.copy);
        if (onPaste != null) menu.add(0, ID_PASTE, ID_PASTE, android.R.string.paste);
        if (onCut != null) menu.add(0, ID_CUT, ID_CUT, android.R.string.cut);
        if (onSelectAll != null) menu.add(0, ID_SELECT_ALL, ID_SELECT_ALL, android.R.string.selectAll);
        return true;
    }

    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        Runnable action;
        switch (item.getItemId()) {
            case ID_COPY: action = onCopy; break;
            case ID_PASTE: action = onPaste; break;
            case ID_CUT: action = onCut; break;
            case ID_SELECT_ALL: action = onSelectAll; break;
            default: return false;
        }
        if (action != null) {
            action.run();
        }
        if (mode != null) {
            mode.finish();
        }
        return true;
    }

    /** Forgets the actions and the selection rect, as when the toolbar leaves the composition. */
    public void reset() {
        onCopy = null;
        onPaste = null;
        onCut = null;
        onSelectAll = null;
        onDestroy = null;
        rect.setEmpty();
    }

    public void onDestroyActionMode() {
        if (onDestroy != null) {
            onDestroy.run();
        }
    }
}
