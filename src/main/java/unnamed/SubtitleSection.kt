package unnamed

/**
 * The pages of the subtitle settings (PlayerUiUtils.SubtitleSettingsSection lists them, one row each):
 * the online subtitle service (NONE), the subtitle font, then groups of the player's subtitle settings
 * (PlayerSettings.settingDefinitions), each page showing its settings in the order given here.
 * labelKey and valueKey are the title's Chinese and English text under the names SettingsPageContent reads.
 */
enum class SubtitleSection(
    @JvmField val titleZh: String,
    @JvmField val titleEn: String,
    @JvmField val descZh: String,
    @JvmField val descEn: String,
    private vararg val keys: String,
) {
    NONE("在线字幕", "Online subtitles", "字幕服务与搜索", "Subtitle service and search"),
    FONTS("字幕字体", "Subtitle font", "导入或选择字幕字体", "Import or choose the subtitle font"),
    STYLE(
        "字幕样式", "Subtitle style", "大小、颜色、描边与阴影", "Size, color, outline and shadow",
        "subtitleScale", "subtitleColor", "subtitleOpacity", "subtitleBold", "subtitleItalic",
        "subtitleBorderSize", "subtitleBorderColor", "subtitleShadowColor", "subtitleShadowOffset",
    ),
    POSITION(
        "位置与时间", "Position and timing", "位置、对齐、边距与延迟", "Position, alignment, margins and delay",
        "subtitlePosition", "subtitleAlignX", "subtitleAlignY", "subtitleMarginX", "subtitleMarginY", "subtitleDelaySeconds",
    ),
    ADVANCED(
        "高级", "Advanced", "样式覆盖与 MPV 次字幕", "Style overrides and MPV secondary subtitles",
        "subtitleOverrideMode", "subtitleMpvAssOverrideMode", "subtitleMpvStretchImageSubsToScreen", "subtitleMpvImageSubsHdr",
        "mpvSecondarySubtitleEnabled", "subtitleSecondaryMpvAssOverrideMode", "subtitleSecondaryScale",
        "subtitleSecondaryDelaySeconds", "subtitleSecondaryPosition",
    );

    @JvmField val labelKey: String = titleZh

    @JvmField val valueKey: String = titleEn

    /** The player settings this page shows, in its order (keys the catalogue lacks are skipped). */
    fun settings(): ArrayList<PlayerSetting> {
        val result = ArrayList<PlayerSetting>(keys.size)
        for (key in keys) {
            for (setting in PlayerSettings.settingDefinitions) {
                if (setting is PlayerSetting && setting.key == key) {
                    result.add(setting)
                    break
                }
            }
        }
        return result
    }
}
