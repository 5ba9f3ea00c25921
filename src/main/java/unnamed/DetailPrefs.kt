package unnamed

/** The detail screen's preferences: whether related titles show, and how seasons are filtered and ordered. */
class DetailPrefs(
    @JvmField val showRelated: Boolean = true,
    @JvmField val hideWatched: Boolean = false,
    @JvmField val newestFirst: Boolean = false,
)
