package unnamed

/**
 * One backup file in the WebDAV directory, as WebDavClient.listBackups reads it from a PROPFIND
 * listing: its name, its length in bytes and its last-modified text (each null when not given).
 */
class RemoteFile(
    @JvmField val name: String,
    @JvmField val size: Long?,
    @JvmField val modified: String?,
)
