package unnamed

/** How a log export goes: running (exporting), done (its notice) or failed (its message). */
data class LogExportState(
    @JvmField val notice: String? = null,
    @JvmField val errorMessage: String? = null,
    @JvmField val exporting: Boolean = false,
)
