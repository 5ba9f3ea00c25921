/*
 * Posts action onto handler every time touch exploration is toggled. The enabled flag is not
 * passed on, so action receives no state.
 */
package unnamed;

import android.os.Handler;
import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
   public final Handler handler;
   public final cd action;

   public TouchExplorationListener(Handler handler, cd action) {
      this.handler = handler;
      this.action = action;
   }

   @Override
   public final void onTouchExplorationStateChanged(boolean enabled) {
      this.handler.post(this.action);
   }
}
