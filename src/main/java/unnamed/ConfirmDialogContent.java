/*
 * Renders a two-button row for a settings scope, handing onConfirm to the first button and
 * onCancel to the second. kind 0 labels them Confirm and Cancel; any other kind labels them Delete
 * and Cancel. Each button gets the focus key "confirm" or "cancel", built on the shared
 * DefaultModifier, so focus can be directed to it by that name. When shouldExecute returns false,
 * nothing is recomposed and the composer skips to the end of the group.
 */
package unnamed;

import kotlin.Unit;

public final class ConfirmDialogContent implements TriFunction {

   public final int kind;
   public final Supplier2 onConfirm;
   public final Supplier2 onCancel;

   public ConfirmDialogContent(Supplier2 onConfirm, Supplier2 onCancel, int kind) {
      this.kind = kind;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int kind = this.kind;
      SettingsScope scope = (SettingsScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      // The second argument is false only when bit 4 is set and bit 0 is clear. For example,
      // changed = 16 gives false, while 17 or 0 gives true.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         Unit result = Unit.INSTANCE;
         switch (kind) {
            case 0: {
               String confirmText = LocalizedStrings.stringResource("\u786e\u8ba4", "Confirm", composer);
               Modifier2 base = DefaultModifier.instance;
               Modifier2 confirmModifier = FocusRegistry.focusKey(base, "confirm", null, composer, 54, 2);
               // This first button passes true as the fifth argument and 24576 and 104 as the
               // trailing ints. The kind 0 Cancel button below passes false, 0 and 120, so in this
               // branch only the confirm button has that flag set.
               UiComponents.showTitleWithSubtitle(confirmText, this.onConfirm, confirmModifier, false, true, null, null, composer, 24576, 104);
               String cancelText = LocalizedStrings.stringResource("\u53d6\u6d88", "Cancel", composer);
               Modifier2 cancelModifier = FocusRegistry.focusKey(base, "cancel", null, composer, 54, 2);
               UiComponents.showTitleWithSubtitle(cancelText, this.onCancel, cancelModifier, false, false, null, null, composer, 0, 120);
               break;
            }
            // kind 1 and the default branch do the same work: a Delete label for onConfirm and a
            // Cancel label for onCancel, both buttons with true, 24576 and 104.
            case 1: {
               Object options = ContentHelper.defaultOptions;
               String deleteText = LocalizedStrings.stringResource("\u5220\u9664", "Delete", composer);
               Modifier2 base = DefaultModifier.instance;
               Modifier2 confirmModifier = FocusRegistry.focusKey(base, "confirm", null, composer, 54, 2);
               UiComponents.showTitleWithSubtitle(deleteText, this.onConfirm, confirmModifier, false, true, null, null, composer, 24576, 104);
               String cancelText = LocalizedStrings.stringResource("\u53d6\u6d88", "Cancel", composer);
               Modifier2 cancelModifier = FocusRegistry.focusKey(base, "cancel", null, composer, 54, 2);
               UiComponents.showTitleWithSubtitle(cancelText, this.onCancel, cancelModifier, false, true, null, null, composer, 24576, 104);
               break;
            }
            default: {
               Object options = ContentHelper.defaultOptions;
               String deleteText = LocalizedStrings.stringResource("\u5220\u9664", "Delete", composer);
               Modifier2 base = DefaultModifier.instance;
               Modifier2 confirmModifier = FocusRegistry.focusKey(base, "confirm", null, composer, 54, 2);
               UiComponents.showTitleWithSubtitle(deleteText, this.onConfirm, confirmModifier, false, true, null, null, composer, 24576, 104);
               String cancelText = LocalizedStrings.stringResource("\u53d6\u6d88", "Cancel", composer);
               Modifier2 cancelModifier = FocusRegistry.focusKey(base, "cancel", null, composer, 54, 2);
               UiComponents.showTitleWithSubtitle(cancelText, this.onCancel, cancelModifier, false, true, null, null, composer, 24576, 104);
            }
         }

         return result;
      } else {
         // Leaves the previously composed buttons in place by skipping to the end of the current
         // group instead of emitting them again.
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      }
   }
}
