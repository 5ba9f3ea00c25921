package unnamed

import android.content.Context
import android.net.Uri
import androidx.room.withTransaction
import com.renvorio.capyplayer.tv.CapyApplication
import com.renvorio.capyplayer.tv.core.data.storage.CapyDatabase
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

class BackupRestoreJob {
    /**
     * Holds the database's backupMutex for the whole run, so restores that share that database run
     * one at a time. The steps are: read and parse the backup, build a snapshot, export the
     * current settings, and write an encrypted payload of both to disk. Only then is the plan
     * applied in a transaction, and any error is rethrown after finishing.
     */
    suspend fun restoreBackup(
        database: CapyDatabase,
        application: CapyApplication,
        backupUri: String,
    ) {
        val appContext = application
        val restoreMutex = database.backupMutex

        restoreMutex.withLock {
            val version = "1.1.2"

            // Parse the backup
            val bytes = readBackupBytes(appContext, backupUri)
            val backup = BackupCodec.parseBackup(bytes)
            val snapshot = BackupManager.importer.buildRestoreSnapshot(appContext, backup, version, true, true, true)
            val recoveryJson = BackupManager.exporter.buildSettingsPayload(appContext, database)
            // The current settings are added under "restore_journal_v1", so the payload keeps the
            // pre-restore state. A same-named key coming from the backup is replaced, because
            // map-plus-pair overwrites it.
            val combinedJson = backup.entries + ("restore_journal_v1" to recoveryJson)
            val payloadBytes = BackupCodec.encryptBackup(JsonObject(combinedJson), version, backup.metadata)
            val recoveryFile = File(appContext.filesDir, "backup-restore-recovery.json")

            // Write recovery files
            val backupsDir = File(appContext.filesDir, "backups").also { it.mkdirs() }
            // createTempFile gives each restore a new unique file instead of overwriting an
            // earlier one. fd.sync pushes the bytes to storage before the database is touched.
            FileOutputStream(File.createTempFile("before_rescue_", ".recovery", backupsDir)).use { out ->
                out.write(payloadBytes)
                out.fd.sync()
            }

            // Backup the original recovery file if it exists
            if (recoveryFile.exists()) {
                val originalCopy = File.createTempFile("recovery_original_", ".recovery", backupsDir)
                FileInputStream(recoveryFile).use { input ->
                    FileOutputStream(originalCopy).use { out ->
                        input.copyTo(out)
                        out.fd.sync()
                    }
                }
            }

            // committed and restoredItems change only through the callbacks given to
            // applyRestorePlan. They keep these defaults if it throws before calling them.
            var committed = false
            var restoredItems: List<*> = emptyList<Any?>()
            var failure: Throwable? = null
            // The finishing step only runs once the recovery file has been written
            var recoveryWritten = false
            // Catching Throwable, cancellation included, lets finishRestore see the outcome before
            // the error is rethrown at the end.
            try {
                BackupManager.writeRecoveryFile(appContext, payloadBytes)
                recoveryWritten = true
                val id = jsonString(recoveryJson, "id")
                ContextServices.prepare(ContextServices.from(appContext))
                database.withTransaction {
                    BackupManager.applyRestorePlan(
                        {},
                        { committed = true },
                        database,
                        snapshot,
                        appContext,
                        id,
                        { restoredItems = it },
                    )
                }
            } catch (e: Throwable) {
                failure = e
            }

            if (recoveryWritten) {
                // NonCancellable lets finishRestore run to completion even when the calling
                // coroutine has been cancelled.
                withContext(NonCancellable) {
                    BackupManager.finishRestore(database, recoveryJson, appContext, committed, restoredItems, failure)
                }
            }
            failure?.let { throw it }
        }
    }

    /**
     * Written for several concurrent workers that share the mutex, batchStarts, the counter second
     * and out. Each pass claims one start index and translates up to 40 entries, passing up to 5
     * earlier entries as context. A worker returns once the counter runs past batchStarts.
     */
    suspend fun translateSubtitles(
        mutex: Mutex,
        entries: List<String>,
        translator: SubtitleTranslator,
        batchStarts: List<Int>,
        second: Ref.IntRef,
        out: HashMap<String, String>,
    ) {
        while (true) {
            // Each worker claims the next batch start under the shared lock
            val offset = mutex.withLock { batchStarts.getOrNull(second.element++) } ?: return
            // With 95 entries and offset 80, end is 95, so the batch holds 15 entries and the
            // context covers entries 75 to 79.
            val end = minOf(offset + 40, entries.size)
            val batch = entries.subList(offset, end)
            val start = maxOf(0, offset - 5)
            val context = entries.subList(start, offset)
            val result = translator.translateBatch(batch, context)
            translator.cacheMutex.withLock {
                for (i in batch.indices) {
                    val original = batch[i]
                    // result must hold at least batch.size items, or this indexing throws.
                    val translated = result[i]
                    val cache2 = translator.cache
                    // At 5000 entries, the first key the map iterates is removed before the new
                    // one is stored, even when original is already cached.
                    if (cache2.size >= 5000) cache2.remove(cache2.keys.first())
                    // A blank translation falls back to the source line.
                    val resolved = translated.ifBlank { original }
                    cache2[original] = resolved
                    out[original] = resolved
                }
            }
        }
    }

    /**
     * Throws IllegalStateException when the resolver returns no stream for the URI.
     */
    private fun readBackupBytes(context: Context, uriString: String): ByteArray {
        val input = context.contentResolver.openInputStream(Uri.parse(uriString))
            ?: error(localized("无法读取备份", "Unable to read the backup"))
        return input.use { stream ->
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            while (true) {
                val read = stream.read(buffer)
                if (read < 0) break
                // Backups larger than 32 MiB are rejected
                require(output.size() + read <= 33554432) {
                    localized("备份过大", "The backup is too large")
                }
                output.write(buffer, 0, read)
            }
            output.toByteArray()
        }
    }
}
