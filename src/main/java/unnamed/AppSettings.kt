package unnamed

/**
 * The app-wide settings the container reads at start: the interface language tag, the audio
 * output and the volume level (a percentage) the startup sound plays at.
 */
data class AppSettings(
    @JvmField val localeTag: String? = null,
    @JvmField val output: Int = 0,
    @JvmField val volumeLevel: Int = 100,
)
