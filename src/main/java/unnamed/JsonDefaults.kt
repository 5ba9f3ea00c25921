package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.serialization.json.Json

/** AppServices under the names other callers give it: the app's JSON codec and its settings store. */
object JsonDefaults {
    @JvmField
    val json: Json = AppServices.json

    @JvmField
    val instance: Json = AppServices.json

    @JvmField
    val Default: Json = AppServices.json

    @JvmStatic
    fun dataStore(context: Context): DataStore<Preferences> = AppServices.get(context)
}
