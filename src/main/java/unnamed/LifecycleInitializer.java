/*
 * Attaches lifecycle reporting to an activity, and registers settings with payloads that accept
 * them.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

public abstract class LifecycleInitializer {

   public static void install(Activity act) {
      if (Build.VERSION.SDK_INT >= 29) {
         LifecycleHelper.attach(act);
      }

      android.app.FragmentManager manager = act.getFragmentManager();
      // The tag lookup stops a second report fragment being added to the same manager;
      // executePendingTransactions commits the new one at once.
      if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
         manager.beginTransaction().add(new LifecycleFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
         manager.executePendingTransactions();
      }
   }

   public static void install(Activity act, Event2 settings) {
      if (act instanceof Context2) {
         Payload base = ((Context2)act).getPayload();
         if (base instanceof Payload) {
            base.register(settings);
         }
      }
   }
}
