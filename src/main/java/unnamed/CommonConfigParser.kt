package unnamed

/** Reads the stored common_config_v1 text; malformed JSON throws, null gives the defaults. */
object CommonConfigParser {
    @JvmStatic
    fun parse(text: String?): SettingsBundle = text.parseSettings()
}
