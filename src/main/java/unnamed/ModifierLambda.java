/*
 * Function2 that calls ToggleComposables.ToggleRow with four captured values and the Composer,
 * then returns Unit. Both switch branches make the same call, so every variant number gives the
 * same result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
   public final int $switch_field;

   public final String $showFavorites;

   public final boolean $checked;

   public final ChangeCallback $onCheckedChange;

   public final String $tooltipText;

   /**
    * The captured values are stored as given and reach ToggleRow in this same order.
    */
   public ModifierLambda(String showFavorites, boolean checked, ChangeCallback onCheckedChange, String tooltipText, int flags, int variant) {
      this.$switch_field = variant;
      this.$showFavorites = showFavorites;
      this.$checked = checked;
      this.$onCheckedChange = onCheckedChange;
      this.$tooltipText = tooltipText;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.$switch_field;
      Unit unit = Unit.INSTANCE;
      switch(variant) {
      case 0: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         // The flags are always spreadBits(513), whatever the incoming change argument holds; that
         // argument is unboxed and then dropped.
         int changed = PairFactory.spreadBits(513);
         ToggleComposables.ToggleRow(this.$showFavorites, this.$checked, this.$onCheckedChange, this.$tooltipText, composer, changed);
         return unit;
      }
      default: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int changed = PairFactory.spreadBits(513);
         ToggleComposables.ToggleRow(this.$showFavorites, this.$checked, this.$onCheckedChange, this.$tooltipText, composer, changed);
         return unit;
      }
      }
   }
}
