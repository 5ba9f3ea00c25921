package unnamed

/** Picks the text of the interface language: zh for Chinese, en otherwise (as localized does). */
object LocaleText {
    @JvmStatic
    fun pick(zh: String, en: String): String = localized(zh, en)
}
