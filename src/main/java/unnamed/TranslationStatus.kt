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

/** The translation failed for reason. */
class TranslationFailed(@JvmField val reason: String) : TranslationStatus
