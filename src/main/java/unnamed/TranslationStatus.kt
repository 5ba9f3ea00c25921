package unnamed

/**
 * Where the AI translation of the shown subtitle stands (J54), as the player overlay shows it over the video
 * (PlaybackController.translationStatus; the first commit's PlayerOverlayContent reads the same states).
 */
sealed interface TranslationStatus

/** The subtitle is being translated. */
object TranslationInProgress : TranslationStatus

/** The translated subtitle is loaded. */
object TranslationFinished : TranslationStatus

/** No AI provider is chosen for subtitle translation (Settings › AI services). */
object TranslationProviderMissing : TranslationStatus

/** The subtitle is not plain text (SubRip or WebVTT), so it is not translated. */
object TranslationUnsupportedFormat : TranslationStatus

/** The translation failed for reason. */
class TranslationFailed(@JvmField val reason: String) : TranslationStatus
