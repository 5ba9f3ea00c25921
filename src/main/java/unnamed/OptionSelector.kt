package unnamed

import kotlinx.serialization.json.JsonPrimitive

/**
 * A player setting's choice row (PlayerUiUtils.PlayerSettingItem): the title with the chosen
 * option's label; a click opens the options (OptionItem: value and label), one row each, the
 * chosen one marked; choosing one passes its value to onSelect and closes them. The row takes
 * focusKey in the focus registry. Bits 0x40, 0x80 and 0x100 of defaults: no modifier, enabled, no
 * description.
 */
fun OptionSelector(
    title: String, selected: JsonPrimitive?, items: List<*>, requesters: FocusRequesters, focusKey: String?, onSelect: Callback1,
    modifier: Modifier2?, enabled: Boolean, description: String?, composer: Composer, changed: Int, defaults: Int,
) {
    // Keyed by the focus key where there is one: a title that changes (another interface language) keeps the row and its focus.
    composer.startReplaceGroup((focusKey ?: title).hashCode())
    var openValue = composer.rememberedValue()
    if (openValue === ComposerEmptyValue.empty) {
        openValue = ComposeHelpers2.mutableStateOf(java.lang.Boolean.FALSE)
        composer.updateRememberedValue(openValue)
    }
    val open = openValue as MutableState2
    val isEnabled = (defaults and 0x80) != 0 || enabled
    val current = items.firstOrNull { (it as OptionItem).value == selected } as OptionItem?
    val base = if ((defaults and 0x40) != 0 || modifier == null) SizeModifiers.fillMaxWidth else modifier
    val rowModifier = if (focusKey != null) TvSupport.focusKey(base, focusKey, null, composer, 0, 2) else base
    SettingsItemKt.select(title, current?.label ?: selected?.content ?: "", Supplier2 {
        if (isEnabled) open.value = !(open.value as Boolean)
        Unit
    }, rowModifier, false, isEnabled, composer, 0, 0)
    if ((defaults and 0x100) == 0 && description != null) SheetHost.text(description, composer)
    if (open.value as Boolean) {
        // The options open on the chosen one: its requester is focused once they are shown (as a sheet's first control).
        composer.startReplaceGroup(1293052061)
        var shown = composer.rememberedValue()
        if (shown === ComposerEmptyValue.empty) {
            shown = SheetHost.FocusOnShow()
            composer.updateRememberedValue(shown)
        }
        // Back closes the options alone, with the focus back on the row.
        BackHandlers.handleBack(true, { open.value = false; TvSupport.requestFocus(focusKey); Unit }, composer, 0, 0)
        for (item in items) {
            val option = item as OptionItem
            SettingsItemKt.selectableItem(option.label, option.value == selected, Supplier2 {
                open.value = false
                onSelect.invoke(option.value)
                // The chosen option leaves with the list: the row takes focus back (else nothing has it), by the key the row
                // registered with TvSupport.
                TvSupport.requestFocus(focusKey)
                Unit
            }, if (option.value == selected) FocusModifiers.focusRequester(SizeModifiers.fillMaxWidth, (shown as SheetHost.FocusOnShow).requester)
                else SizeModifiers.fillMaxWidth, null, true, true, null, composer, 0, 0x90)
        }
        composer.endReplaceGroup()
    }
    composer.endReplaceGroup()
}

/**
 * A settings choice row whose options are (value, label) pairs of any value (an int level, a
 * string): OptionSelector over them; the value chosen is handed to onSelect as the pair gave it.
 */
fun choiceSetting(
    title: String, selected: Any?, options: List<*>, requesters: FocusRequesters, focusKey: String?, onSelect: Callback,
    modifier: Modifier2?, enabled: Boolean, description: String?, composer: Composer, changed: Int, defaults: Int,
) {
    val values = options.map { (it as Pair2<*, *>).first }
    val items = options.map { OptionItem(JsonPrimitive((it as Pair2<*, *>).first.toString()), it.second as String) }
    val current = if (selected == null) null else JsonPrimitive(selected.toString())
    val choose = object : Callback1 {
        override fun invoke(p1: Any?): Any? {
            val index = items.indexOfFirst { it.value == p1 }
            if (index >= 0) onSelect.invoke(values[index])
            return Unit
        }
    }
    OptionSelector(title, current, items, requesters, focusKey, choose, modifier, enabled, description, composer, changed, defaults)
}
