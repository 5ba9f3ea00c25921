// Stands in for Compose's AndroidTextToolbar: the floating text toolbar (copy, paste...) shown as an ActionMode of the host view; actionMode is the one shown, null when hidden.
package unnamed;

import android.view.ActionMode;

public final class TextToolbarHost {
    public ActionMode actionMode;
}
