package unnamed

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
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The settings store as the settings screen's editors write it (ActionContinuation kinds 17 and
 * 18): edit and updateData take their caller's continuation and give the result or the suspend
 * marker.
 */
class SettingsPreferences(@JvmField val dataStore: DataStore<Preferences>) {
    @Suppress("UNCHECKED_CAST")
    fun edit(writer: suspend (MutablePreferences) -> Unit, continuation: Continuation<*>): Any? =
        suspend { dataStore.edit(writer) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    fun updateData(transform: suspend (Preferences) -> Preferences, continuation: Continuation<*>): Any? =
        suspend { dataStore.updateData(transform) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/**
 * Writes each value of a map under its key (the kind is the index the editors' blocks were made
 * under): a null removes the key, other values are stored with their own type, and any other
 * object as its text.
 */
class PreferenceWriter(@Suppress("UNUSED_PARAMETER") kind: Int, private val values: Map<*, *>) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        for ((name, value) in values) {
            val key = name.toString()
            when (value) {
                null -> preferences.remove(stringPreferencesKey(key))
                is Boolean -> preferences[booleanPreferencesKey(key)] = value
                is Int -> preferences[intPreferencesKey(key)] = value
                is Long -> preferences[longPreferencesKey(key)] = value
                is Float -> preferences[floatPreferencesKey(key)] = value
                is Double -> preferences[doublePreferencesKey(key)] = value
                is Set<*> -> preferences[stringSetPreferencesKey(key)] = value.map { it.toString() }.toSet()
                else -> preferences[stringPreferencesKey(key)] = value.toString()
            }
        }
    }
}

/** A change of the settings store's values. */
fun interface StoreChange {
    fun apply(preferences: MutablePreferences)
}

/** Applies a StoreChange to the store's current values (the kind is the index the editors' blocks were made under). */
class ChangeApplier(@Suppress("UNUSED_PARAMETER") kind: Int, private val change: StoreChange) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(current: Preferences): Preferences {
        val next = current.toMutablePreferences()
        change.apply(next)
        return next.toPreferences()
    }
}
