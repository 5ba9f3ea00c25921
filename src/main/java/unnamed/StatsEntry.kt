package unnamed

/** One row of the storage usage (Settings, cache usage): a cache kind, its size and entry count. */
class StatsEntry @JvmOverloads constructor(
    @JvmField val kind: CacheKind,
    @JvmField val sizeBytes: Long,
    @JvmField val itemCount: Long?,
    /** Bytes the running playback holds (only the playback cache reports them). */
    @JvmField val inUseBytes: Long = 0L,
)

/** The kinds of cache the storage settings list, in their order (ALL). */
enum class CacheKind {
    API,
    DANMAKU,
    PLAYBACK,
    /** The seek-preview thumbnails (ThumbnailCacheTask). */
    THUMBNAILS;

    companion object {
        @JvmField val ALL: List<CacheKind> = values().toList()
    }
}
