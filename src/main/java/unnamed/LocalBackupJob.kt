package unnamed

import android.net.Uri
import java.io.ByteArrayOutputStream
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
                val data = withContext(Dispatchers.IO) { readBackup() }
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

    private fun readBackup(): ByteArray {
        val input = manager.app.contentResolver.openInputStream(Uri.parse(uri))
            ?: error(localized("无法读取备份", "Unable to read the backup"))
        return input.use { stream ->
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            while (true) {
                val read = stream.read(buffer)
                if (read < 0) break
                // Backups larger than 32 MiB are rejected, as the startup restore rejects them.
                require(output.size() + read <= 33554432) { localized("备份过大", "The backup is too large") }
                output.write(buffer, 0, read)
            }
            output.toByteArray()
        }
    }
}
