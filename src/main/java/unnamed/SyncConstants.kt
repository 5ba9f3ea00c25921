package unnamed

/**
 * The parts of the app's data a backup or WebDAV sync carries: the media server resources, the
 * interface settings, the player settings, the danmaku settings and the watch data.
 */
enum class SyncConstants {
    RESOURCES,
    INTERFACE,
    PLAYER,
    DANMAKU,
    WATCH_DATA;

    companion object {
        /** Every category: what a full backup or sync covers. */
        @JvmField
        val ALL: Set<SyncConstants> = entries.toSet()

        val categories: Set<SyncConstants> get() = ALL

        val syncCategories: Set<SyncConstants> get() = ALL

        val all: Set<SyncConstants> get() = ALL
    }
}

/** The name the sync task gives SyncConstants. */
typealias SyncCategory = SyncConstants
