/*
 * Forwards a virtual view's visibility change to the given AutofillManager, passing the view and
 * its virtual id.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

public abstract class ViewVisibilityNotifier {
    public static void notifyViewVisibilityChanged(View view, AutofillManager afm, int virtualId, boolean isVisible) {
        afm.notifyViewVisibilityChanged(view, virtualId, isVisible);
    }
}
