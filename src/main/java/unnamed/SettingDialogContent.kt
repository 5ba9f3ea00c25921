package unnamed

import kotlinx.serialization.json.JsonPrimitive

/**
 * The edit dialog's content of a player setting without options (PlayerUiUtils.PlayerSettingItem):
 * the value as shown (the stored value divided by scale, as displayValue) with a step down and a
 * step up (1, or 0.1 for a fractional setting) kept within the setting's min and max; OK stores it
 * (scaled back) the way the row does and closes the dialog, Cancel closes it; either gives the row the focus back.
 */
class SettingDialogContent(
    private val focusKey: String?, private val requesters: FocusRequesters, private val setting: SettingDef, private val displayValue: String,
    private val scale: Double, private val onChanged: Callback1?, private val viewModel: PlayerViewModel2, private val dialogOpen: MutableState2,
) : TriFunction {
    override fun invoke(columnScope: Any?, c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        var shownValue = composer.rememberedValue()
        if (shownValue === ComposerEmptyValue.empty) {
            shownValue = ComposeHelpers2.mutableStateOf(displayValue.toDoubleOrNull() ?: 0.0)
            composer.updateRememberedValue(shownValue)
        }
        val shown = shownValue as MutableState2
        val step = if (setting.isInteger || scale != 1.0) 1.0 else 0.1
        val min = setting.min?.div(scale)
        val max = setting.max?.div(scale)
        fun move(delta: Double) {
            var next = Math.round(((shown.value as Double) + delta) * 1000.0) / 1000.0
            if (min != null && next < min) next = min
            if (max != null && next > max) next = max
            shown.value = next
        }
        // The step down and up beside the value, and OK beside Cancel: Left/Right move between them.
        RowComponents.row(EmptyModifier.INSTANCE, ListStyleDefaults.iconSpacing, composer) { r ->
            SheetHost.action("\u2212", { move(-step) }, r)
            SheetHost.text(PlayerUiUtils.formatDoubleCompact(shown.value as Double), r)
            SheetHost.action("+", { move(step) }, r) }
        RowComponents.row(EmptyModifier.INSTANCE, ListStyleDefaults.iconSpacing, composer) { composer ->
        SheetHost.action(LocalizedStrings.stringResource("\u786e\u5b9a", "OK", composer), {
            val stored = (shown.value as Double) * scale
            val value: JsonPrimitive = if (setting.isInteger || stored % 1.0 == 0.0) JsonValues.of(Math.round(stored)) else JsonValues.of(stored)
            SettingChangeAction.apply(onChanged, viewModel, setting.key, value)
            dialogOpen.value = false
            // The dialog leaves with its buttons: the row takes focus back (as OptionSelector's choice does).
            TvSupport.requestFocus(focusKey)
        }, composer)
        SheetHost.action(LocalizedStrings.stringResource("\u53d6\u6d88", "Cancel", composer), { dialogOpen.value = false; TvSupport.requestFocus(focusKey) }, composer) }
        return Unit
    }
}
