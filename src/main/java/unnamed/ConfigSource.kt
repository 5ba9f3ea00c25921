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

    /**
     * The search page's history (ContentViewModel's dispatcher, StartupLambda kind 10), newest first, as a JSON array
     * of strings under "search_history" (a key of this device only; SearchHistoryStore clears it).
     */
    suspend fun saveSearchHistory(history: List<*>) {
        val text = kotlinx.serialization.json.JsonArray(history.map { kotlinx.serialization.json.JsonPrimitive(it?.toString()) }).toString()
        JsonDefaults.dataStore(context).edit { it[stringPreferencesKey("search_history")] = text }
    }

    /** The stored search history (saveSearchHistory's JSON array), newest first; empty when none is stored. */
    suspend fun loadSearchHistory(): List<String> {
        val text = JsonDefaults.dataStore(context).data.first()[stringPreferencesKey("search_history")] ?: return emptyList()
        return runCatching { kotlinx.serialization.json.Json.parseToJsonElement(text) as kotlinx.serialization.json.JsonArray }
            .getOrNull()?.mapNotNull { (it as? kotlinx.serialization.json.JsonPrimitive)?.content } ?: emptyList()
    }

    /** A null token removes the stored one. */
    suspend fun saveToken(token: String?) {
        JsonDefaults.dataStore(context).edit { if (token == null) it.remove(tokenKey) else it[tokenKey] = token }
    }

    suspend fun saveEnabled(enabled: Boolean) {
        JsonDefaults.dataStore(context).edit { it[enabledKey] = enabled }
    }
}
