package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.renvorio.capyplayer.tv.core.data.storage.CapyDatabase
import java.io.File
import kotlinx.serialization.json.JsonObject

/**
 * Restores a parsed backup: the plan and the pre-restore payload come from WindowBoundsProvider,
 * and the plan is written into the database through its DAOs.
 */
object BackupManager {
    @JvmField val importer: WindowBoundsProvider = WindowBoundsProvider.VARIANT_1
    @JvmField val exporter: WindowBoundsProvider = importer

    @JvmStatic
    fun writeRecoveryFile(context: Context, bytes: ByteArray) = WindowBoundsProvider.writeRecoveryFile(context, bytes)

    /**
     * Writes the plan's resources, icon packs and preferences. Callers run it inside a Room
     * transaction; onCommitted runs only after every write returned.
     */
    suspend fun applyRestorePlan(
        onStart: () -> Unit,
        onCommitted: () -> Unit,
        database: CapyDatabase,
        plan: RestoreExecutor,
        context: Context,
        journalId: String?,
        onRestored: (List<*>) -> Unit,
    ) {
        onStart()
        val resourceDao = database.resourceDao()
        // With overwrite, resources that the backup does not hold are dropped.
        if (plan.overwrite) resourceDao.deleteAll()
        val entities = plan.resources.map { item ->
            ResourceEntity(item.index, item.id, appJson.encodeToString(MediaServerResource.serializer(), item), item.isLocked)
        }
        resourceDao.saveAll(entities)
        val packs = plan.iconPacks.map { IconPackEntity(it.id, appJson.encodeToString(IconPack.serializer(), it)) }
        database.iconPackDao().saveAll(packs)
        AppStorage.dataStore(context).edit { preferences ->
            // The restored values are written in order only while the settings are still those the plan was read
            // from; otherwise none is written and the error asks to retry (SuspendTaskBlock variant 0).
            val apply = SuspendTaskBlock(plan.preferences, LinkedHashMap(plan.restored), Callback { Unit }, null, 0)
            apply.firstArg = preferences
            apply.invokeSuspend(Unit)
        }
        // The receipt of the journal commits with the restore: its finish (RestoreBackupJob) reads
        // it to tell a committed restore from one rolled back.
        if (journalId != null) database.restoreRecordDao().save(RestoreRecord(journalId))
        onRestored(plan.resources)
        onCommitted()
    }

    /**
     * After a committed restore the recovery record is no longer needed and is deleted. After a
     * failure it is kept, so the next start can put the pre-restore state back.
     */
    fun finishRestore(
        database: CapyDatabase,
        recoveryJson: JsonObject,
        context: Context,
        committed: Boolean,
        restoredItems: List<*>,
        failure: Throwable?,
    ) {
        if (committed && failure == null) {
            File(context.filesDir, "backup-restore-recovery.json").delete()
        }
    }
}
