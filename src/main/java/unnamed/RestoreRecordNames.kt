package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.room.util.performSuspending
import com.renvorio.capyplayer.tv.core.data.storage.CapyDatabase
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import androidx.sqlite.SQLiteConnection
import java.io.File
import kotlinx.coroutines.CoroutineScope

/*
 * The names RestoreBackupCoroutine and RestoreBackupJob give the pieces of the restore recovery
 * record (WindowBoundsProvider.buildSettingsPayload writes it: id, resources, icons, preferences).
 */

typealias ResourceSourceRow = ResourceEntity
typealias BackupEntry = IconPackEntity
typealias BackupPayload = JsonObject
typealias MacroKey = String

/** A restore already finished (table backup_restore_receipt). */
typealias RestoreRecord = BackupReceiptEntity

/** The DAO of backup_restore_receipt under the name the restore reads it by. */
fun CapyDatabase.restoreRecordDao(): CoroutineScopes = backupRestoreDao()

/** The app's settings store (AppServices.get). */
fun settingsStore(context: Context): DataStore<Preferences> = AppServices.get(context)

/** Edits the store in one transaction (DataStore's edit). */
suspend fun updateSettings(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
    store.edit(transform)

/**
 * Puts the preferences of a recovery record back: every preference a backup covers
 * (WindowBoundsProvider.isBackedUpPreference) is removed, then each typed entry of the record's
 * "preferences" ({"type": "int", "value": 3}) is written with its type, then the settings given
 * (text values) on top.
 */
fun applyBackupSettings(prefs: MutablePreferences, record: JsonObject, settings: Map<String, String>) {
    for (key in prefs.asMap().keys.toList()) {
        if (WindowBoundsProvider.isBackedUpPreference(key.name)) prefs.remove(key)
    }
    val entries = record["preferences"] as? JsonObject ?: JsonObject(emptyMap())
    for ((name, entry) in entries) {
        val typed = entry as? JsonObject ?: continue
        val type = (typed["type"] as? JsonPrimitive)?.content
        val value = typed["value"] ?: continue
        val primitive = value as? JsonPrimitive
        when (type) {
            "int" -> primitive?.intOrNull?.let { prefs[intPreferencesKey(name)] = it }
            "long" -> primitive?.longOrNull?.let { prefs[longPreferencesKey(name)] = it }
            "boolean" -> primitive?.booleanOrNull?.let { prefs[booleanPreferencesKey(name)] = it }
            "double" -> primitive?.doubleOrNull?.let { prefs[doublePreferencesKey(name)] = it }
            "float" -> primitive?.doubleOrNull?.let { prefs[floatPreferencesKey(name)] = it.toFloat() }
            "set" -> (value as? JsonArray)?.let { array ->
                prefs[stringSetPreferencesKey(name)] = array.mapNotNull { (it as? JsonPrimitive)?.content }.toSet()
            }
            else -> primitive?.content?.let { prefs[stringPreferencesKey(name)] = it }
        }
    }
    for ((name, value) in settings) {
        prefs[stringPreferencesKey(name)] = value
    }
}

/** The text stored under key when it is a JSON string (jsonString). */
fun stringField(obj: JsonObject, key: String): String? = jsonString(obj, key)

/** Ends a restore that cannot go on. */
fun failRestore(message: String): Nothing = throw IllegalStateException(message)

/** The Chinese text under a Chinese locale, the English one otherwise (localized). */
fun localizedText(zh: String, en: String): String = localized(zh, en)

/** Empties icon_packs (a restore writes the record's packs back). */
suspend fun SuspendRepository.deleteAll() {
    performSuspending(dataSource, false, true) { connection ->
        connection.prepare("DELETE FROM icon_packs").use { statement -> statement.step() }
    }
}

/** Writes the pack, replacing the one with its id. */
suspend fun SuspendRepository.insert(entity: IconPackEntity) {
    performSuspending(dataSource, false, true) { connection ->
        connection.prepare("INSERT OR REPLACE INTO `icon_packs` (`id`, `payload`) VALUES (?, ?)").use { statement ->
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.json)
            statement.step()
        }
    }
}

/** Empties playback_cache (cached answers may name resources the restore replaced). */
suspend fun PagedStoreHolder.clear() {
    performSuspending(source, false, true) { connection ->
        connection.prepare("DELETE FROM playback_cache").use { statement -> statement.step() }
    }
}

/** Puts a recovery record back (WindowBoundsProvider.restoreFromRecord) with the text settings among [settings]. */
suspend fun restoreFromBackup(context: Context, database: CapyDatabase, record: JsonObject, settings: Map<*, *>) {
    val texts = settings.entries.filter { it.key is String && it.value is String }.associate { it.key as String to it.value as String }
    WindowBoundsProvider.restoreFromRecord(context, database, record, texts)
}

/** The localized text with its {0}, {1} ... filled from [args]. */
fun localizedFormat(zh: String, en: String, vararg args: Any?): String =
    ObfuscatedStringsHolder.format(localized(zh, en), arrayOf(*args))

/** The focus key of a list entry by its identity (its id, as home rows key cards). */
fun focusKey(identity: MediaIdentity): String = ChannelViewModelHelper.focusKey(identity)

/** Kind 4: whether backup_restore_receipt holds [id] (the restore of that journal is done). */
class RecordExistsQuery(private val id: String, private val kind: Int) : (SQLiteConnection) -> Boolean {
    override fun invoke(connection: SQLiteConnection): Boolean =
        connection.prepare("SELECT EXISTS(SELECT 1 FROM backup_restore_receipt WHERE id = ?)").use { statement ->
            statement.bindText(1, id)
            statement.step() && statement.getLong(0) != 0L
        }
}

/** Kind 19: after a committed restore, drops the sync baseline, so the next sync compares afresh. */
class RestorePreferencesEdit(private val owner: WebDavSyncManager, completion: Any?, private val kind: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs.remove(owner.syncBaselineKey)
    }
}

/** Kind 11: the restore is settled, so its recovery file goes (a restart then finds no interrupted restore). */
class PostRestoreCleanup(private val context: Context, private val database: CapyDatabase, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        File(context.filesDir, "backup-restore-recovery.json").delete()
    }
}
