// Stands in for androidx.datastore's Preferences edit under the name StoreEdits, and its Preferences under the name PreferenceSnapshot.
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

typealias PreferenceSnapshot = Preferences

object StoreEdits {
    suspend fun edit(store: DataStore<Preferences>, block: suspend (MutablePreferences) -> Unit): Preferences = store.edit(block)
}
