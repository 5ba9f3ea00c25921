package unnamed

import kotlinx.serialization.json.JsonPrimitive

/**
 * The subtitle preferences the subtitle settings show (PlayerUiUtils.SubtitleSettingsSection):
 * whether the chosen subtitle track is remembered, and the subtitle font's name (null for the
 * default font).
 */
class SubtitlePrefs(@JvmField val rememberTracks: Boolean, @JvmField val fontName: String?)

/** The snapshot's subtitle preferences: its playback settings' rememberSubtitles and its player settings' subtitle font. */
val SettingsSnapshot.subtitles: SubtitlePrefs
    get() {
        val values = SettingValues.valuesOf(this)
        fun text(key: String): String? = (values[key] as? JsonPrimitive)?.content?.takeIf { it.isNotBlank() }
        return SubtitlePrefs((this as PlayerState).playbackSettings.rememberSubtitles, text("subtitleFontDisplayName") ?: text("subtitleFont"))
    }
