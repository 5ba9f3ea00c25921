package unnamed

/** The composition local the detail screen reads its DetailPrefs from (defaults unless the host provides them). */
object PrefsLocals {
    private val LOCAL_PREFS = LocalProvider { DetailPrefs() }

    @JvmStatic
    fun localPrefs(): LocalProvider = LOCAL_PREFS
}
