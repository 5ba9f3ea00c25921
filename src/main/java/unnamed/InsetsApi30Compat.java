/*
 * Window-insets implementation that answers every insets query directly from the wrapped platform
 * WindowInsets, converting the compat type mask to the platform mask and the platform Insets back
 * to compat Insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsApi30Compat extends WindowInsetsImpl29 {
    public static final WindowInsetsCompat CONSUMED_INSETS;
    static {
        // CONSUMED_INSETS is built once from empty platform insets with no view.
        CONSUMED_INSETS = WindowInsetsCompat.fromWindowInsets(WindowInsetsHelper.emptyInsets(), null);
    }

    public InsetsApi30Compat(WindowInsetsCompat insets, WindowInsets wrapped) {
      super(insets, wrapped);
   }

   public InsetsApi30Compat(WindowInsetsCompat insets, InsetsApi30Compat other) {
      super(insets, other);
   }

   /**
    * Does nothing on attach, because the queries below read platformInsets directly.
    */
   @Override
   public final void onAttachedToView(View view) {
   }

   @Override
   public Insets getInsets(int typeMask) {
      return Insets.toCompatInsets(this.platformInsets.getInsets(WindowInsetsTypes.toPlatform(typeMask)));
   }

   @Override
   public Insets getInsetsIgnoringVisibility(int typeMask) {
      return Insets.toCompatInsets(this.platformInsets.getInsetsIgnoringVisibility(WindowInsetsTypes.toPlatform(typeMask)));
   }

   @Override
   public boolean isVisible(int typeMask) {
      return this.platformInsets.isVisible(WindowInsetsTypes.toPlatform(typeMask));
   }
}
