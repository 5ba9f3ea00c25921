/*
 * Composable list-item lambda for a numeric setting. It first completes the changed flags with
 * whether the item scope changed. When the item is not skipped, it renders KeyedContent under the
 * key "setting-number:" plus name. That content uses a remembered scope and a composable lambda
 * that builds NumberSettingContent from the stored fields.
 */
package unnamed;

/**
 * Settings list item for a numeric setting.
 */
public final class NumberSettingItem implements TernaryFunction {
   public final String name;
   /**
    * Used only as the remember key that decides when a fresh scope is produced.
    */
   public final TaskScope defaultValue;
   public final PlayerSetting settingContext;
   public final String label;
   public final double step;
   public final UnaryFunction onChange;
   public final PlayerViewModel modifier;
   public final MutableValueHolder settings;

   public NumberSettingItem(String name, TaskScope defaultValue, PlayerSetting settingContext, String label, double step, UnaryFunction onChange, PlayerViewModel modifier, MutableValueHolder settings) {
      this.name = name;
      this.defaultValue = defaultValue;
      this.settingContext = settingContext;
      this.label = label;
      this.step = step;
      this.onChange = onChange;
      this.modifier = modifier;
      this.settings = settings;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ListItemScope scope = (ListItemScope) scopeArg;
      UiComposer composer = (UiComposer) composerArg;
      int changed = (Integer) changedArg;
      // When bits 2 and 4 carry no information about scope, they are filled in: 4 if
      // composer.changed reports the scope changed, 2 if it did not.
      if ((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      // Runs the content unless the mask 19 leaves exactly 18 and shouldExecute declines. In that
      // case the group is skipped.
      if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
         String stateKey = Utils.concat2("setting-number:", this.name);
         boolean scopeChanged = composer.changed(this.defaultValue);
         Object remembered = composer.rememberedValue();
         // A fresh scope from rememberScope is used when defaultValue changed or the slot is
         // empty. Otherwise the remembered scope is reused.
         KeyedContent.render(stateKey, (TaskScope) (scopeChanged || remembered == ComposerEmptyValue.EMPTY ? HelperFunctions.rememberScope(composer) : remembered), "value", false,
               ComposableLambdas.composableLambda(1022862986, new NumberSettingContent(this.settingContext, scope, this.label, this.step, this.onChange, this.modifier, this.settings), composer), composer, 25024, 8);
      } else {
         composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }
}
