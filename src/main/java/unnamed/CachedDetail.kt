package unnamed

/** An item DataSourceRepository mapped, with the key of the component build that gave it. */
data class CachedDetail(
    @JvmField val componentKey: ComponentKey,
    @JvmField val item: MediaItem,
)
