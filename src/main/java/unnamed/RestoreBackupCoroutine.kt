/*
 * Restores app data from a parsed backup, and loads player engine options for a settings view
 * model. restore replaces resources and icon packs in the database, clears the playback cache, and
 * applies the backup settings to the settings store. It then records the restore under the
 * backup's id. The id is read last, so a missing id is only detected after all earlier writes are
 * done.
 */
package unnamed

import android.content.Context
import com.renvorio.capyplayer.tv.core.data.storage.CapyDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RestoreBackupCoroutine(
    val database: CapyDatabase,
    val resources: List<ResourceSourceRow>,
    val iconKeysByPackId: List<BackupEntry>,
    val context: Context,
    val parsed: BackupPayload,
    val orderedMacros: Map<String, MacroKey>,
) {
    suspend fun restore() {
        // The resources are deleted before the upsert, so rows that are absent from the backup do
        // not survive.
        database.resourceDao().deleteAll()
        database.resourceDao().upsertAllForce(resources)
        database.iconPackDao().deleteAll()
        // Icon pack entries are inserted one at a time, in list order.
        for (entry in iconKeysByPackId) {
            database.iconPackDao().insert(entry)
        }
        database.playbackCacheDao().clear()

        updateSettings(settingsStore(context)) { prefs ->
            applyBackupSettings(prefs, parsed, orderedMacros)
        }
        val recordDao = database.restoreRecordDao()
        // If the payload has no id field, failRestore is called with localized text instead.
        val id = stringField(parsed, "id")
            ?: failRestore(
                localizedText(
                    "\u8fd8\u539f\u6062\u590d\u8bb0\u5f55\u7f3a\u5c11\u8eab\u4efd",
                    "The restore recovery record has no identity",
                )
            )
        recordDao.insert(RestoreRecord(id))
    }
}

internal class EngineOptionsCoroutine(
    val viewModel: PlayerSettingsViewModel,
) {
    suspend fun load() {
        viewModel.currentSettings.value = withContext(Dispatchers.IO) {
            viewModel.repository.readSettings()
        }
        // The config for each engine is read on the IO dispatcher one after another and keyed by
        // the engine name, for example "exo" to its config.
        viewModel.engineOptions.value = listOf("exo", "mpv").associateWith { engine ->
            withContext(Dispatchers.IO) { viewModel.repository.readEngineConfig(engine) }
        }
    }
}
