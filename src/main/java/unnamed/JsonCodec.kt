package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.serialization.json.JsonObject

/**
 * WebDavSyncManager's name for BackupSettingsMapper: the preference keys and prefixes a backup
 * lists, the local-only keys it leaves out and the merge of local preferences into its settings.
 */
@Suppress("UNCHECKED_CAST")
object JsonCodec {
    val preferenceKeys: Set<String> get() = BackupSettingsMapper.commonConfigKeys as Set<String>
    val extraPreferenceKeys: Set<String> get() = BackupSettingsMapper.alwaysSyncedKeys as Set<String>
    val optionalPreferenceKeys: Set<String> get() = BackupSettingsMapper.widgetKeys as Set<String>
    val preferencePrefixes: List<String> get() = BackupSettingsMapper.librarySortPrefixes as List<String>

    fun isExcluded(key: String): Boolean = BackupSettingsMapper.isLocalOnlyKey(key)
    fun isMediaPreferenceKey(key: String): Boolean = BackupSettingsMapper.isTvMediaPreferenceKey(key)
    fun optionalConfig(preferences: Preferences): String? = BackupSettingsMapper.readWidgetConfig(preferences)
    fun mergePreferences(preferences: Preferences, settings: JsonObject): JsonObject = BackupSettingsMapper.buildExportConfig(preferences, settings)
}
