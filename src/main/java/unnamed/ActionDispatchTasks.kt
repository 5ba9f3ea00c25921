package unnamed

/** Creates a remote backup (the backup screen's "Create remote backup"): createRemoteBackup. */
class BackupCreator(private val manager: WebDavSyncManager, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend () -> Unit {
    override suspend fun invoke() = createRemoteBackup(manager)
}

/**
 * RemoteSyncJob's refreshes as the settings actions build them: of a WebDavSyncManager the remote
 * backup list ("Refresh remote backups"), of a TraktSyncManager the account's profile.
 */
class GradientLambdaPlaceholder(private val target: Any, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend () -> Unit {
    override suspend fun invoke() {
        when (target) {
            is WebDavSyncManager -> RemoteSyncJob(target).invoke()
            else -> RemoteSyncJob(target as TraktSyncManager).invoke()
        }
    }
}
