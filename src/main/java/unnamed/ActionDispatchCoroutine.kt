package unnamed

class ActionDispatchCoroutine(
    private val variant: Int,
    private val host: PlayerViewModel2,
) {
    /**
     * variant picks the action; any value other than 0 to 5 refreshes the repository.
     */
    suspend fun run() {
        when (variant) {
            0 -> host.syncManager.startSyncIfConnected()
            1 -> host.backupManager.runBackupOperation(BackupCreator(host.backupManager, null))
            // Clears the stored session, then nulls the in-memory state so observers see no
            // session.
            2 -> { host.sessionStore.clearSession(); host.sessionState.value = null }
            3 -> host.syncManager.disconnect()
            4 -> host.syncManager.runTask("profile", GradientLambdaPlaceholder(host.syncManager, null))
            5 -> host.backupManager.runBackupOperation(GradientLambdaPlaceholder(host.backupManager, null))
            else -> host.repository.refresh(TypeMapper(20))
        }
    }
}
