package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The search history kept in the app's preferences ("search_history", a key of this device only: backups leave it
 * out, BackupSettingsMapper).
 */
class SearchHistoryStore(private val context: Context) {
    private val historyKey = stringPreferencesKey("search_history")

    /** Forgets every stored search (the search screen's Clear history). */
    suspend fun clear() {
        JsonDefaults.dataStore(context).edit { it.remove(historyKey) }
    }
}
