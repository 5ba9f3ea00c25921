package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.renvorio.capyplayer.tv.CapyApplication

/** The text key (DataStore's Preferences.Key) of the app's preferences store with this name, as its callers make it. */
fun PreferenceKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)

/** Stores value under this key in the app's preferences store. */
suspend fun Preferences.Key<String>.write(app: CapyApplication, value: String) {
    val key = this
    app.dataStore.edit { it[key] = value }
}
