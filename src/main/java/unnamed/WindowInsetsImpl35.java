/*
 * Extends the API 34 insets implementation: bounding rectangle queries are forwarded to
 * displayFeature, and notifyChange does nothing. Each typeMask int is converted through
 * FeatureTypes.fromInt before forwarding.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class WindowInsetsImpl35 extends WindowInsetsImpl34 {
   public WindowInsetsImpl35(WindowInsetsCompat windowInsets, WindowInsets source) {
      super(windowInsets, source);
   }

   public WindowInsetsImpl35(WindowInsetsCompat windowInsets, WindowInsetsImpl35 insets) {
      super(windowInsets, insets);
   }

   /**
    * Overridden to a no-op, so a change notification has no effect at this level.
    */
   @Override
   public void notifyChange() {
   }

   /**
    * The mask passes through unchanged apart from the conversion; the result list comes from
    * displayFeature as is.
    */
   @Override
   public List<Rect> getBoundingRects(int typeMask) {
      return displayFeature.getBoundingRects(FeatureTypes.fromInt(typeMask));
   }

   @Override
   public List<Rect> getBoundingRectsIgnoringVisibility(int typeMask) {
      return displayFeature.getBoundingRectsIgnoringVisibility(FeatureTypes.fromInt(typeMask));
   }
}
