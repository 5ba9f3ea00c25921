package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.renvorio.capyplayer.tv.CapyApplication
import kotlinx.coroutines.CoroutineScope
import java.io.File

/** Writes bytes to the file name in the app's files directory (the owner's primary is the app); kind 20. */
class WriteBlock(
    private val name: String,
    private val bytes: ByteArray,
    private val owner: PlayerDelegate,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        File((owner.primary as CapyApplication).filesDir, name).writeBytes(bytes)
    }
}

/** Stores value under the owner's preference key (its secondary); kind 25. */
class EditBlock(
    private val value: String,
    private val owner: PlayerDelegate,
    private val completion: Any?,
    private val kind: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        @Suppress("UNCHECKED_CAST")
        preferences[owner.secondary as Preferences.Key<String>] = value
    }
}
