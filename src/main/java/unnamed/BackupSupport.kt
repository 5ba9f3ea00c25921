package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import com.renvorio.capyplayer.tv.core.data.storage.CapyDatabase
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * WebDavSyncManager's name for BackupManager: its importer plans and applies a restore, its journal
 * keeps the pre-restore record and copy, normalizeRow gives an exported resource row its table form.
 */
typealias BackupSupport = BackupManager

val BackupManager.journal: RestoreJournal get() = RestoreJournal

/** The port column as the table holds it: a missing or non-positive port is the scheme's default. */
fun BackupManager.normalizeRow(row: JsonObject): JsonObject {
    val https = (row["https"] as? JsonPrimitive)?.content.let { it == "1" || it == "true" }
    return JsonObject(row + ("port" to ConfigUtils.withDefaultPort(row["port"], https)))
}

suspend fun WindowBoundsProvider.prepareRestore(
    context: Context,
    source: ParsedBackup,
    password: String,
    includeSettings: Boolean,
    repairConfigs: Boolean,
    overwrite: Boolean,
): RestoreExecutor = buildRestoreSnapshot(context, source, password, includeSettings, repairConfigs, overwrite)

/** Writes a plan's parts; onTablesApplied gets the written resources under their table's name. */
suspend fun WindowBoundsProvider.applyRestore(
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

/** A restore plan as WebDavSyncManager reads it: icon packs are its tables, restored its preference overrides. */
val RestoreExecutor.tables: List<IconPack> get() = iconPacks
val RestoreExecutor.preferenceOverrides: Map<String, Any?> get() = restored
val RestoreExecutor.includesResources: Boolean get() = overwrite

/** The restore journal: the recovery record of the state before a restore (RestoreBackupJob finishes it). */
object RestoreJournal {
    /** The recovery record of the current state (its "id" names the restore). */
    suspend fun create(context: Context, database: CapyDatabase): JsonObject {
        return BackupManager.exporter.buildSettingsPayload(context, database)
    }
}
