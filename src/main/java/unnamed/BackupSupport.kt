package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import com.renvorio.capyplayer.tv.core.data.storage.CapyDatabase
import java.io.File
import java.io.FileOutputStream
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * WebDavSyncManager's name for the backup support BackupManager holds: the importer plans and
 * applies a restore, the journal keeps the pre-restore record and copy, normalizeRow gives an
 * exported resource row its table form. Each step is BackupManager's (or its importer's).
 */
object BackupSupport {
    @JvmField val importer = Importer
    @JvmField val journal = Journal

    /** The port column as the table holds it: a missing or non-positive port is the scheme's default. */
    fun normalizeRow(row: JsonObject): JsonObject {
        val https = (row["https"] as? JsonPrimitive)?.content.let { it == "1" || it == "true" }
        return JsonObject(row + ("port" to ConfigUtils.withDefaultPort(row["port"], https)))
    }

    object Importer {
        suspend fun prepareRestore(
            context: Context,
            source: ParsedBackup,
            password: String,
            includeSettings: Boolean,
            repairConfigs: Boolean,
            overwrite: Boolean,
        ): RestoreExecutor = BackupManager.importer.buildRestoreSnapshot(context, source, password, includeSettings, repairConfigs, overwrite)

        /** Writes the plan; onTablesApplied gets the written resources under their table's name. */
        suspend fun applyRestore(
            database: CapyDatabase,
            context: Context,
            journalId: String?,
            iconPacks: List<IconPack>,
            resources: List<MediaServerResource>,
            preferences: Preferences,
            restored: Map<String, Any?>,
            overwrite: Boolean,
            onTablesApplied: (Map<String, Any?>) -> Unit,
        ) = BackupManager.applyRestorePlan({}, {}, database, RestoreExecutor(resources, iconPacks, preferences, restored, overwrite), context, journalId) {
            onTablesApplied(mapOf("media_server_resources" to it))
        }
    }

    object Journal {
        /** The database of the restore under way (restores run one at a time under backupMutex). */
        @Volatile private var database: CapyDatabase? = null

        /** The recovery record of the current state (its "id" names the restore). */
        suspend fun create(context: Context, database: CapyDatabase): JsonObject {
            this.database = database
            return BackupManager.exporter.buildSettingsPayload(context, database)
        }

        /**
         * Keeps the pre-restore backup among the preserved local copies (the .json files in files/backups) and
         * writes the journaled copy as the recovery file a failed restore is undone from.
         */
        fun saveSnapshot(context: Context, snapshot: ByteArray, journaled: ByteArray): Boolean {
            val dir = File(context.filesDir, "backups").apply { mkdirs() }
            FileOutputStream(File(dir, "before_restore_${System.currentTimeMillis()}.json")).use { out ->
                out.write(snapshot)
                out.fd.sync()
            }
            BackupManager.writeRecoveryFile(context, journaled)
            return true
        }

        fun finish(context: Context, journal: JsonObject, applied: Boolean, appliedTables: Map<String, Any?>, failure: Throwable?) {
            val restored = appliedTables["media_server_resources"] as? List<*> ?: emptyList<Any?>()
            BackupManager.finishRestore(database ?: return, journal, context, applied, restored, failure)
        }
    }
}

/** A restore plan as WebDavSyncManager reads it: icon packs are its tables, restored its preference overrides. */
val RestoreExecutor.tables: List<IconPack> get() = iconPacks
val RestoreExecutor.preferenceOverrides: Map<String, Any?> get() = restored
val RestoreExecutor.includesResources: Boolean get() = overwrite
