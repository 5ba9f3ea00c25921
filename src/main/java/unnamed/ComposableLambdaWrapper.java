/*
 * Wraps a composable body that is called with a scope, a composer and a change mask, and picks one
 * of two bodies by mode, which each constructor fixes. Mode 0, from the list-and-label
 * constructor, draws a focus-border overlay aligned to the scope's bottom end, with its size taken
 * from the list and a semantics action remembered per label. Mode 1, from the TriFunction
 * constructor, forwards to that inner content lambda and passes second as its first argument. Both
 * modes skip to the group end when the composer reports that nothing needs to run.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ComposableLambdaWrapper implements TriFunction {
   /**
    * Either 0 or 1. It decides how invoke casts first and second: a hint list and a label string
    * in mode 0, or a TriFunction and its argument in mode 1.
    */
   public final int mode;
   public final Object first;
   public final Object second;
   public final int bits;

   public ComposableLambdaWrapper(int bits, TriFunction first, Object second) {
      mode = 1;
      this.first = first;
      this.second = second;
      this.bits = bits;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int mode = this.mode;
      Unit unit = UnitValue.INSTANCE;
      boolean fallback = false;
      Object second = this.second;
      Object first = this.first;
      switch (mode) {
         case 0: {
            List hints = (List) first;
            String label = (String) second;
            AlignScope scope = (AlignScope) scopeArg;
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            // When bits 1-2 of the caller's mask hold no state for the scope, the scope is
            // compared here and 4 (changed) or 2 (same) is added. For example, 0 with an unchanged
            // scope becomes 2.
            if ((changed & 6) == 0) {
               changed |= composer.changed(scope) ? 4 : 2;
            }
            // The second argument is false only when the masked bits equal 18. For example, 2 &
            // 0x13 = 2 gives true, while 18 & 0x13 = 18 gives false.
            if (composer.shouldExecute(1 & changed, (changed & 0x13) != 18)) {
               WindowBoundsProvider overlay = WindowBoundsProvider.KeyMediaPause;
               int size = hints.size();
               Modifier2 aligned = scope.align(DefaultModifier.instance, WindowBoundsProvider.BottomEnd);
               float baseSize = Dimens.base;
               Modifier2 padded = MediaUtils.paddingWithDefaults(aligned, 0.0F, 0.0F, 58.0F, 24.0F, 3);
               boolean labelChanged = composer.changed(label);
               Object action = composer.rememberedValue();
               // Recreate the remembered action only when the label changed
               if (labelChanged || action == ComposerEmptyValue.INSTANCE) {
                  action = new DatabaseAction(label, 21);
                  composer.updateRememberedValue(action);
               }
               Modifier2 semantic = SemanticsModifiers.semantics(padded, false, (Callback) action);
               // The list size and the wrapper's bits go to the overlay together with the
               // semantics modifier that carries the remembered action.
               overlay.FocusBorderContent(size, bits, semantic, 0.0F, null, composer, 196608, 16);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            TriFunction content = (TriFunction) first;
            AlignScope scope = (AlignScope) scopeArg;
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            // The second argument is false only when changed & 0x11 equals 16.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
               // Only one bit of bits >> 3 is passed on as the inner change mask. For example,
               // bits 64 gives 8 and bits 0 gives 0.
               content.invoke(second, composer, bits >> 3 & 8);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }

   public ComposableLambdaWrapper(int bits, String second, List first) {
      mode = 0;
      this.first = first;
      this.bits = bits;
      this.second = second;
   }
}
