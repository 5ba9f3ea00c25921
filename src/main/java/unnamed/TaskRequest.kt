package unnamed

/**
 * A WebDAV task on a named remote file, as the settings' remote requests run it through
 * WebDavSyncManager.execute: kind 9 restores the remote backup called name (the chosen categories, else every one).
 */
class TaskRequest(
    private val manager: WebDavSyncManager,
    private val name: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
    private val categories: Set<*>? = null,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val backupName = requireNotNull(name) { "no backup chosen" }
        restoreRemoteBackup(manager, backupName, false, (categories ?: SyncConstants.categories).map { (it as? SyncConstants)?.name ?: it.toString() }.toSet())
    }
}
