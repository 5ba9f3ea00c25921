package unnamed

/**
 * A subtitle an online subtitle search found (SubtitleSearchService): its id ("assrt:<id>" or
 * "shooter:..."), the name to show, its file name and extension (empty until known), its language
 * and, for a direct file, where it downloads from.
 */
data class SubtitleItem(
    val id: String,
    val displayName: String,
    val filename: String,
    val extension: String,
    val language: String,
    val downloadUrl: String?,
)
