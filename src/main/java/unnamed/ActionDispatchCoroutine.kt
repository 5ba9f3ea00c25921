package unnamed

class ActionDispatchCoroutine(
    private val variant: Int,
    private val host: PlayerViewModel2,
) : suspend () -> Any? {
    /** The form the settings actions build it in (the view model launches it); the continuation slot is unused. */
    constructor(host: PlayerViewModel2, @Suppress("UNUSED_PARAMETER") completion: Any?, variant: Int) : this(variant, host)

    override suspend fun invoke(): Any? = run()

    /**
     * variant picks the action; any value other than 0 to 5 refreshes the repository.
     */
    suspend fun run() {
        when (variant) {
            0 -> host.syncManager.startSyncIfConnected()
            1 -> host.backupManager.runBackupOperation(BackupCreator(host.backupManager, null))
            // Clears the stored session, then nulls the in-memory state so observers see no
            // session.
            2 -> { host.metrics.clear(); host.metrics.config = null }
            3 -> host.syncManager.disconnect()
            4 -> host.syncManager.runTracked("profile", GradientLambdaPlaceholder(host.syncManager, null))
            5 -> host.backupManager.runBackupOperation(GradientLambdaPlaceholder(host.backupManager, null))
            // The common settings' edit (TypeMapper 20 drops the subtitle search settings).
            else -> @Suppress("UNCHECKED_CAST") host.launchSecondary(TypeMapper(20) as (PlayerState) -> PlayerState)
        }
    }
}
