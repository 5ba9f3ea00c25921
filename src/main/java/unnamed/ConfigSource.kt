package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * Trakt's stored settings in the app's preferences: the token response (JSON text) and whether
 * scrobbling is on. schemaVersion is part of the keys, so a new schema starts empty.
 */
class ConfigSource(private val context: Context, schemaVersion: Int) {
    private val tokenKey = stringPreferencesKey("trakt_tokens_v$schemaVersion")
    private val enabledKey = booleanPreferencesKey("trakt_enabled_v$schemaVersion")

    /** The stored token response (or null) and the enabled flag (off when never set). */
    suspend fun load(): Pair<String?, Boolean> {
        val prefs = JsonDefaults.dataStore(context).data.first()
        return prefs[tokenKey] to (prefs[enabledKey] ?: false)
    }

    /** A null token removes the stored one. */
    suspend fun saveToken(token: String?) {
        JsonDefaults.dataStore(context).edit { if (token == null) it.remove(tokenKey) else it[tokenKey] = token }
    }

    suspend fun saveEnabled(enabled: Boolean) {
        JsonDefaults.dataStore(context).edit { it[enabledKey] = enabled }
    }
}
