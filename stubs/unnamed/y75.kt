// Stands in for DataStore's Preferences.Key<String> (a text preference key) under the obfuscated name y75.
package unnamed

import androidx.datastore.preferences.core.Preferences

typealias y75 = Preferences.Key<String>
