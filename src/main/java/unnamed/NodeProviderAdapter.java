/*
 * Bridges the platform AccessibilityNodeProvider to a TypedHolder. Node creation is answered
 * through getRoute, focus lookup through getItem, and actions through onTransact. A lookup that
 * finds no holder yields null.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class NodeProviderAdapter extends AccessibilityNodeProvider {

   public final TypedHolder host;

   public NodeProviderAdapter(TypedHolder host) {
      this.host = host;
   }

   @Override
   public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
      NodeInfoHolder holder = host.getRoute(virtualViewId);
      if (holder == null) {
         return null;
      } else {
         return holder.info;
      }
   }

   @Override
   public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
      host.getClass();
      return null;
   }

   @Override
   public final AccessibilityNodeInfo findFocus(int focus) {
      NodeInfoHolder holder = host.getItem(focus);
      if (holder == null) {
         return null;
      } else {
         return holder.info;
      }
   }

   @Override
   public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
      // The host's boolean is returned as the platform's result for the action.
      return host.onTransact(virtualViewId, action, arguments);
   }
}
