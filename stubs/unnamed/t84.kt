// Stands in for DataStore's Preferences under the obfuscated name t84 (c: get).
package unnamed

import androidx.datastore.preferences.core.Preferences

typealias t84 = Preferences

/** The value stored under key, null when there is none. */
fun <T> Preferences.c(key: Preferences.Key<T>): T? = this[key]
