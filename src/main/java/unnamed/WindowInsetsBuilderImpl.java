/*
 * Insets builder backed by a platform WindowInsets.Builder. Each setter converts the compat Insets
 * to platform insets and stores them in that builder. build runs applyInsets, builds the platform
 * insets and wraps them in a WindowInsetsCompat. It then sets the base class's per-type, system
 * and stable insets directly on the result's impl and sets the cutout to null.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderImpl extends WindowInsetsBuilder {
   public final WindowInsets.Builder mPlatBuilder;

   public WindowInsetsBuilderImpl() {
      this.mPlatBuilder = ColorFilterApi29.createInsetsBuilder();
   }

   /**
    * Starts from a copy of the given insets when toWindowInsets returns non-null, and from a new
    * builder otherwise.
    */
   public WindowInsetsBuilderImpl(WindowInsetsCompat insetsCompat) {
      super(insetsCompat);
      WindowInsets insets = insetsCompat.toWindowInsets();
      if (insets != null) {
         this.mPlatBuilder = ColorFilterApi29.copyInsetsBuilder(insets);
      } else {
         this.mPlatBuilder = ColorFilterApi29.createInsetsBuilder();
      }

   }

   @Override
   public WindowInsetsCompat build() {
      // applyInsets runs before mPlatBuilder.build(), so the platform object is built only after
      // that step.
      this.applyInsets();
      WindowInsetsCompat result = WindowInsetsCompat.fromWindowInsets(this.mPlatBuilder.build(), null);
      Insets[] insetsByType = this.mInsetsByType;
      WindowInsetsImpl impl = result.impl;
      // These base-class values go onto impl directly rather than through mPlatBuilder, and the
      // cutout is set to null whatever the platform insets held.
      impl.setInsetsByType(insetsByType);
      impl.setCutout(null);
      impl.setSystemInsets(this.mSystemInsets);
      impl.setStableInsets(this.mStableInsets);
      return result;
   }

   @Override
   public void setMandatoryGestureInsets(Insets insets) {
      this.mPlatBuilder.setMandatorySystemGestureInsets(insets.toPlatformInsets());
   }

   @Override
   public void setStableInsets(Insets insets) {
      this.mPlatBuilder.setStableInsets(insets.toPlatformInsets());
   }

   @Override
   public void setSystemGestureInsets(Insets insets) {
      this.mPlatBuilder.setSystemGestureInsets(insets.toPlatformInsets());
   }

   @Override
   public void setSystemWindowInsets(Insets insets) {
      this.mPlatBuilder.setSystemWindowInsets(insets.toPlatformInsets());
   }

   @Override
   public void setTappableElementInsets(Insets insets) {
      this.mPlatBuilder.setTappableElementInsets(insets.toPlatformInsets());
   }
}
