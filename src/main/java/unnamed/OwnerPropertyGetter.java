/*
 * One Callback class that serves several host-view lookups, picked by the classId given at
 * construction. Id 0 opens a text input session, 1 runs a task on the view's handler thread and 2
 * moves focus. Every other id ignores its argument and returns one of the view's services; any id
 * above 7 or below 0 returns the pointer icon service.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;

public final class OwnerPropertyGetter implements Callback {
   public final int classId;
   public final HostView hostView;

   public OwnerPropertyGetter(HostView hostView, int i) {
      this.classId = i;
      this.hostView = hostView;
   }

   @Override
   public final Object invoke(Object value) {
      int classId = this.classId;
      // Unit is returned by the cases that act only for their side effect.
      Unit unit = o57.a;
      HostView hostView = this.hostView;
      switch (classId) {
         case 0: {
            g11 disposable = (g11)value;
            ScopedCollector inputSession = new ScopedCollector(hostView, hostView.getTextInputService(), disposable);
            return inputSession;
         }
         case 1: {
            Supplier2 sink = (Supplier2)value;
            Handler handler = hostView.getHandler();
            Looper looper = handler == null ? null : handler.getLooper();
            // Runs the task inline when already on the handler's looper thread, and posts it
            // otherwise. With no handler, looper is null, so the task runs inline only when the
            // calling thread has no looper either, and is not run at all otherwise.
            if (looper == Looper.myLooper()) {
               sink.invoke();
            } else {
               handler = hostView.getHandler();
               if (handler != null) {
                  handler.post(new SupplierRunnable(0, sink));
               }
            }
            return unit;
         }
         case 2: {
            FocusRequest request = (FocusRequest)value;
            fe2 focusOwner = hostView.getFocusOwner();
            int foci = request.targetId;
            ((ie2)focusOwner).g(foci, false);
            return unit;
         }
         case 3: {
            PersistentSetMap mapAddersnFactory = (PersistentSetMap)value;
            return hostView.getSavedStateRegistry();
         }
         case 4: {
            PersistentSetMap mapAddersnFactory = (PersistentSetMap)value;
            return hostView.getScrollCaptureInProgress();
         }
         case 5: {
            PersistentSetMap mapAddersnFactory = (PersistentSetMap)value;
            return hostView.getInputModeManager_2();
         }
         case 6: {
            PersistentSetMap mapAddersnFactory = (PersistentSetMap)value;
            return hostView.getTextInputService();
         }
         case 7: {
            PersistentSetMap mapAddersnFactory = (PersistentSetMap)value;
            return hostView.getSoftwareKeyboardController();
         }
         case 8: {
            PersistentSetMap mapAddersnFactory = (PersistentSetMap)value;
            return hostView.getTextToolbar();
         }
         default: {
            PersistentSetMap mapAddersnFactory = (PersistentSetMap)value;
            return hostView.getPointerIconService();
         }
      }
   }
}
