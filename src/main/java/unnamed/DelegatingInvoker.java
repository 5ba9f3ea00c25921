/*
 * Function2 that, given a Composer, calls one of two ItemComposables functions with the captured
 * ClickActionRef and SuspendFunction, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatingInvoker implements Function2 {
   public final int $switch_field;

   public final ClickActionRef $composer;

   public final SuspendFunction $content;

   public DelegatingInvoker(ClickActionRef composer, SuspendFunction content, int flags, int variant) {
      this.$switch_field = variant;
      this.$composer = composer;
      this.$content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.$switch_field;
      Unit unit = Unit.INSTANCE;
      SuspendFunction content = this.$content;
      ClickActionRef target = this.$composer;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Variant 0 calls ListItemLabelContent; every other value, including negatives, falls
      // through to ItemWithStates.
      switch(variant) {
      case 0:
         // Both branches pass spreadBits(1) as the flags and take nothing from the incoming change
         // argument.
         ItemComposables.ListItemLabelContent(target, content, composer, PairFactory.spreadBits(1));
         return unit;
      default:
         ItemComposables.ItemWithStates(target, content, composer, PairFactory.spreadBits(1));
         return unit;
      }
   }
}
