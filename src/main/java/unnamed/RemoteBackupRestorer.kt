/*
 * Restores a named backup: it fetches the bytes through a prepared remote session, applies them
 * with the local fingerprint taken before the download, and then posts a localized success
 * message.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal suspend fun restoreRemoteBackup(
    backupRepository: WebDavSyncManager,
    backupName: String,
    overwriteLocal: Boolean,
    ignoredKeys: Set<String>
) {
    val accountToken = backupRepository.computeLocalFingerprint()
    val remoteStore = backupRepository.prepareSession()
    val backupBytes = remoteStore.downloadIfUnchanged(backupName, null)
    // Stops with an error before anything is applied if the stored config no longer equals the
    // session's config.
    if (backupRepository.loadConfig() != remoteStore.config) {
        error(AppUtils.getLocalizedString("同步目标已变化", "The sync target changed"))
    }
    backupRepository.applyRemoteConfig(backupBytes, overwriteLocal, accountToken, false, ignoredKeys)
    backupRepository.uiState.update {
        it.copy(
            message = AppUtils.getLocalizedString("远端备份已还原", "Remote backup restored"),
        )
    }
}
