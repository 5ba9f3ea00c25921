/*
 * Uploads an exported backup as a new timestamped JSON file to the remote directory. It then
 * refreshes the file list and status message in the shared UI state.
 */
package unnamed

internal suspend fun createRemoteBackup(manager: WebDavSyncManager) {
    val client = manager.prepareSession()
    client.ensureDirectory()
    val fileName = "capyplayer_backup_${System.currentTimeMillis()}.json"
    // The PUT response goes to checkStatus before the UI state is touched.
    client.checkStatus(client.sendRequest("PUT", fileName, body = manager.exportBackup()))
    val state = manager.uiState
    // Retry until the update is applied without a concurrent change in between.
    while (true) {
        val uiState = state.value
        val files = client.listBackups()
        val updated = uiState.copy(
            message = AppUtils.getLocalizedString("远端备份已创建", "Remote backup created"),
            files = files ?: emptyList<RemoteFile>(),
        )
        if (state.compareAndSet(uiState, updated)) break
    }
}
