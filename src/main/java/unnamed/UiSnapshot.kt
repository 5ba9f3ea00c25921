package unnamed

/**
 * What the detail screen showed when it was left (the open sheet and the focused source), kept by
 * its view model; token changes each time a new snapshot is taken.
 */
class UiSnapshot(@JvmField val sheet: String? = null, @JvmField val focusedSourceId: String? = null, private val token: Int = 0) {
    fun token(): Int = token
}
