package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The backup page's local file work, run as one backup operation of the manager (busy while it
 * runs, its failure the page's message, the preserved local copies listed again after it): kind 0
 * restores the backup file at [uri] (an imported document or a preserved local copy) for
 * [categories], with its secrets when [includeSecrets]; kind 1 exports a backup into the document
 * at [uri] that the create-document screen returned.
 */
class LocalBackupJob(
    private val manager: WebDavSyncManager,
    private val uri: String,
    private val includeSecrets: Boolean,
    private val categories: Set<*>,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        manager.runBackupOperation {
            if (kind == 0) {
                // AppSuspendTask's read (mode 21): at most 32 MiB, refused with a message past that or when it cannot be opened.
                val data = withContext(Dispatchers.IO) { AppSuspendTask(manager, uri, null, 21).invokeSuspend(Unit) as ByteArray }
                // Restored only if nothing changed locally while the file was read.
                manager.applyRemoteConfig(data, includeSecrets, manager.computeLocalFingerprint(), false, categories)
                manager.uiState.update { it.copy(message = localized("本地备份已还原", "Local backup restored")) }
            } else {
                val data = manager.exportBackup()
                withContext(Dispatchers.IO) {
                    // "wt" truncates the document, so a shorter backup leaves no old bytes behind.
                    val output = manager.app.contentResolver.openOutputStream(Uri.parse(uri), "wt")
                        ?: error(localized("无法打开备份文件", "Unable to open the backup file"))
                    output.use { it.write(data) }
                }
                manager.uiState.update { it.copy(message = localized("本地备份已导出", "Local backup exported")) }
            }
        }
    }
}
