package unnamed

/**
 * The home screen of one content source as last shown (HomeSnapshot, written by
 * HomeSnapshotSerializer): its rows, hero items, item counts, continue-watching items and their
 * sources, and when each category's preview was taken.
 */
class StreamSource(
    @JvmField val rows: List<*> = emptyList<Any?>(),
    @JvmField val hero: List<*> = emptyList<Any?>(),
    @JvmField val counts: Counts? = null,
    @JvmField val continueWatching: List<*> = emptyList<Any?>(),
    @JvmField val continueWatchingSources: List<*> = emptyList<Any?>(),
    @JvmField val categoryPreviewsAt: Map<*, *> = emptyMap<Any?, Any?>(),
) {
    /** As the serializer reads it: bit i of seen is set when element i was present; the others take their defaults. */
    constructor(
        seen: Int,
        rows: List<*>?,
        hero: List<*>?,
        counts: Counts?,
        continueWatching: List<*>?,
        continueWatchingSources: List<*>?,
        categoryPreviewsAt: Map<*, *>?,
    ) : this(
        if (seen and 1 != 0 && rows != null) rows else emptyList<Any?>(),
        if (seen and 2 != 0 && hero != null) hero else emptyList<Any?>(),
        if (seen and 4 != 0) counts else null,
        if (seen and 8 != 0 && continueWatching != null) continueWatching else emptyList<Any?>(),
        if (seen and 16 != 0 && continueWatchingSources != null) continueWatchingSources else emptyList<Any?>(),
        if (seen and 32 != 0 && categoryPreviewsAt != null) categoryPreviewsAt else emptyMap<Any?, Any?>(),
    )

    companion object {
        /**
         * HomeSnapshotSerializer's element serializers, in element order and made on first use:
         * rows (RowSnapshot), hero (media items), continue-watching entries, their sources, and the
         * preview times by category; counts (index 2) has its own.
         */
        @JvmField
        val childSerializers: Array<Lazy<Any?>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION, DatabaseProbe(9)),
            lazy(LazyThreadSafetyMode.PUBLICATION, DatabaseProbe(10)),
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION, DatabaseProbe(11)),
            lazy(LazyThreadSafetyMode.PUBLICATION, DatabaseProbe(12)),
            lazy(LazyThreadSafetyMode.PUBLICATION, DatabaseProbe(13)),
        )
    }
}
