package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json

/**
 * The app's shared services: the JSON codec of settings and backups, and the one preferences
 * store that holds the settings (files/datastore/settings.preferences_pb).
 */
object AppServices {
    /** Unknown keys are skipped; defaults are written, so exports name every field. */
    @JvmField
    val json: Json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    @Volatile
    private var store: Pair<File, DataStore<Preferences>>? = null

    /** The settings store of the app's files; a data store file must have one store only. */
    @JvmStatic
    fun get(context: Context): DataStore<Preferences> {
        val appContext = context.applicationContext ?: context
        val file = File(appContext.filesDir, "datastore/settings.preferences_pb")
        store?.takeIf { it.first == file }?.let { return it.second }
        synchronized(this) {
            store?.takeIf { it.first == file }?.let { return it.second }
            val created = PreferenceDataStoreFactory.create(
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                produceFile = { file },
            )
            store = file to created
            return created
        }
    }
}

/** The app's settings store (see AppServices.get). */
val Context.settingsStore: DataStore<Preferences>
    get() = AppServices.get(this)

/** The same store under the name the repositories and the WebDAV sync read it by. */
val Context.dataStore: DataStore<Preferences>
    get() = AppServices.get(this)
