package unnamed

/** The stored WebDAV settings, with the password, as the backup manager reads them from preferences. */
data class WebDavSettings(
    val url: String,
    val username: String,
    val password: String,
    val path: String,
    val enabled: Boolean,
    val autoSync: Boolean,
    val intervalMinutes: Int,
    val categories: Set<SyncConstants>,
)
