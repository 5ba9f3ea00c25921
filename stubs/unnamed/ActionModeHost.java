// Stands in for Compose's AndroidTextToolbar as it shows its menu under the name ActionModeHost: the activity it starts the floating action mode in, and the mode while shown.
package unnamed;

import android.app.Activity;
import android.view.ActionMode;

public class ActionModeHost {
    public final Activity activity;
    public ActionMode actionMode;
    /** The callbacks of the menu it shows (its TextActionModeCallback). */
    public ActionCallbacks actionCallback = new ActionCallbacks();

    public ActionModeHost(Activity activity) {
        this.activity = activity;
    }
}
