package unnamed

/** A subtitle file downloaded from the subtitle search service: its file name, format (extension) and text. */
data class DownloadedSubtitle(
    val filename: String,
    val format: String,
    val content: String,
)
