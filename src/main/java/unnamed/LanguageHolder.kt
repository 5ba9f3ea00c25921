package unnamed

/** The interface language tag, set once by the container from the settings at start. */
object LanguageHolder {
    @JvmStatic
    var current: String? = null
}
