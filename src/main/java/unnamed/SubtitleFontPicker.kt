package unnamed

/**
 * The subtitle font row: the font in use (fontName, or the default font). While a font is set, a
 * second action goes back to the default font (clearing subtitleFont, subtitleFontDir and
 * subtitleFontDisplayName). inPlayer: the row is shown in the player's own menu, which keeps focus
 * keys of its own (none registered here).
 */
fun SubtitleFontPicker(inPlayer: Boolean, fontName: String?, viewModel: PlayerViewModel2, requesters: FocusRequesters, composer: Composer, changed: Int) {
    composer.startReplaceGroup(-1930361452)
    val title = LocalizedStrings.stringResource("\u5b57\u5e55\u5b57\u4f53", "Subtitle font", composer)
    val name = fontName ?: LocalizedStrings.stringResource("\u9ed8\u8ba4", "Default", composer)
    val modifier = if (inPlayer) SizeModifiers.fillMaxWidth else TvSupport.focusKey(SizeModifiers.fillMaxWidth, "subtitle-font", null, composer, 0, 2)
    SettingsItemKt.select(title, name, Supplier2 { Unit }, modifier, false, true, composer, 0, 0)
    if (fontName != null) {
        SheetHost.action(LocalizedStrings.stringResource("\u4f7f\u7528\u9ed8\u8ba4\u5b57\u4f53", "Use the default font", composer), {
            for (key in arrayOf("subtitleFont", "subtitleFontDir", "subtitleFontDisplayName")) {
                SettingChangeAction.apply(null, viewModel, key, JsonValues.of(""))
            }
        }, composer)
    }
    composer.endReplaceGroup()
}
