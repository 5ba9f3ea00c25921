package unnamed

/**
 * The WebDAV backup settings as the backup screen shows them: server address, user, whether a
 * password is stored (never the password), folder, on/off, automatic sync and its interval in
 * minutes, and the categories backed up.
 */
data class BackupConfig(
    @JvmField val url: String,
    @JvmField val username: String,
    @JvmField val hasPassword: Boolean,
    @JvmField val path: String,
    @JvmField val enabled: Boolean,
    @JvmField val autoSync: Boolean,
    @JvmField val intervalMinutes: Int,
    @JvmField val categories: Set<SyncConstants>,
) {
    /** The server address under the backup screen's name. */
    @JvmField val baseUrl: String = url
}

/** The backup manager's name for BackupConfig. */
typealias WebDavConfig = BackupConfig
