package unnamed

/**
 * A subtitle settings page's content (PlayerUiUtils.SubtitleSectionPage), scrolled by style: for
 * NONE (online subtitles) the subtitle search service's form, whose close goes back; else its
 * title; for FONTS the font row and an import from a font file (openDocument); for the other
 * pages a preview switch (previewing) and one PlayerSettingItem row per setting of the section;
 * under either, the settings' last error message (errorText, the view model's state) in the error
 * colour when there is one; then Back (onBack). The rows' focus keys are "player:" + key, the
 * first of which the page focuses first.
 */
class SubtitleSectionContent(
    private val viewModel: PlayerViewModel2, private val previewing: MutableState2, private val scope: CoroutineScope2,
    private val openDocument: Callback1, private val hasBottomInset: Boolean, private val importing: MutableState2, private val onBack: Supplier2,
    private val section: SubtitleSection, private val snapshot: SettingsSnapshot, private val requesters: FocusRequesters,
    private val style: SubtitleStyleState, private val errorText: androidx.compose.runtime.State<*>,
) : TriFunction {
    override fun invoke(registry: Any?, c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        if (section == SubtitleSection.NONE) {
            MediaUiHelper.settingsSection("subtitle-service", snapshot as PlayerState, viewModel, requesters as CoroutineScope2, rh2 { onBack.invoke() }, composer as bj2, 0)
            return Unit
        }
        SheetHost.column(SettingsItemKt.verticalScroll(SizeModifiers.fillMaxWidth, style, false), { cc, _ ->
            val inner = cc as Composer
            SheetHost.text(LocalizedStrings.stringResource(section.titleZh, section.titleEn, inner), inner)
            if (section == SubtitleSection.FONTS) {
                SubtitleFontPicker(false, snapshot.subtitles.fontName, viewModel, requesters, inner, 0)
                SettingsItemKt.button(LocalizedStrings.stringResource("\u4ece\u6587\u4ef6\u5bfc\u5165\u5b57\u4f53", "Import a font file", inner), Supplier2 {
                    importing.value = true
                    openDocument.invoke(arrayOf("font/ttf", "font/otf", "application/x-font-ttf", "application/octet-stream"))
                }, TvSupport.focusKey(SizeModifiers.fillMaxWidth, "font-import", null, inner, 0, 2), null, true, false, null, inner, 0, 0x38)
            } else {
                if (section != SubtitleSection.NONE) {
                    SettingsItemKt.row(LocalizedStrings.stringResource("\u9884\u89c8", "Preview", inner), previewing.value as Boolean,
                        Callback1 { previewing.value = it; Unit }, SizeModifiers.fillMaxWidth, null, false, true, inner, 0, 0x30)
                }
                for (setting in section.settings()) {
                    PlayerUiUtils.PlayerSettingItem(setting, snapshot, viewModel, requesters, true, null, null, null, inner, 0, 0xf0)
                }
            }
            val error = errorText.value as String?
            if (error != null) {
                cp6.b(error, null, (inner.l(am0.a) as yl0).c(), 0L, 0L, null, 0L, 0, false, 0, 0, null, (inner.l(a47.a) as z37).k, inner, 0, 0, 65530)
            }
            SheetHost.action(LocalizedStrings.stringResource("\u8fd4\u56de", "Back", inner), { onBack.invoke() }, inner)
            Unit
        }, composer)
        return Unit
    }
}
