package unnamed

/** The last forced update read from updates/forced.json, and when it was read. */
class CachedState(@JvmField val info: ForcedUpdateInfo?, @JvmField val readAt: Long)
