package unnamed

/**
 * A WebDAV task on a named remote file, as the settings' remote requests run it through
 * WebDavSyncManager.execute: kind 9 restores the remote backup called name (every category).
 */
class TaskRequest(
    private val manager: WebDavSyncManager,
    private val name: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val backupName = requireNotNull(name) { "no backup chosen" }
        restoreRemoteBackup(manager, backupName, false, SyncConstants.categories.map { it.name }.toSet())
    }
}
