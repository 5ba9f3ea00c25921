/*
 * Adapts a two-argument invoke into a call to one of three label composables, chosen by kind,
 * forwarding the stored title, selected flag and flags, with size supplying the changed bits.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambda3 implements SuspendFunction2 {

   /**
    * Selects the target: 0 goes to BlendModes.toggleLabel, 1 to MediaUiHelper.styledLabel, and any
    * other value to MediaUtils.statusLabel.
    */
   public final int kind;
   public final String title;
   public final boolean selected;
   public final int size;
   public final int flags;

   public ComposeLambda3(String title, boolean selected, int size, int flags, int kind) {
      this.kind = kind;
      this.title = title;
      this.selected = selected;
      this.size = size;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit result = Unit.INSTANCE;
      int flags = this.flags;
      int size = this.size;
      boolean selected = this.selected;
      String title = this.title;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      switch (kind) {
         case 0:
            // changedArg is never read; each branch instead passes size with its low bit set, run
            // through updateChangedFlags.
            BlendModes.toggleLabel(title, selected, composer, CommonUtilsKt.updateChangedFlags(size | 1), flags);
            return result;
         case 1:
            MediaUiHelper.styledLabel(title, selected, (bj2) composer, CommonUtilsKt.updateChangedFlags(size | 1), flags);
            return result;
         default:
            MediaUtils.statusLabel(title, selected, composer, CommonUtilsKt.updateChangedFlags(size | 1), flags);
            return result;
      }
   }
}
