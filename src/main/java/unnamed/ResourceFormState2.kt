package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The WebDAV dialog's save action (MediaUiHelper.validateSyncInterval hands it to the action
 * sink): stores the form's address, user, password (kept when left empty), folder, automatic sync,
 * interval and categories, with sync on or off as enabled says. The sync-on-start field is
 * shown from the stored on/off flag and not written apart from it. testing is cleared when done.
 */
class ResourceFormState2(
    private val viewModel: PlayerViewModel2,
    private val minutes: Int,
    private val enabled: Boolean,
    private val url: MutableState<*>,
    private val username: MutableState<*>,
    private val password: MutableState<*>,
    private val directory: MutableState<*>,
    private val autoSync: MutableState<*>,
    private val syncOnStart: MutableState<*>,
    private val testing: MutableState<Any?>,
    private val syncItems: MutableState<*>
) : rh2 {
    override fun b(): Any? {
        viewModel.viewModelScope.launch {
            try {
                @Suppress("UNCHECKED_CAST")
                viewModel.sessionStore.saveConfig(
                    url.value as String,
                    username.value as String,
                    password.value as String,
                    directory.value as String,
                    enabled,
                    autoSync.value as Boolean,
                    minutes,
                    syncItems.value as Set<SyncConstants>
                )
            } finally {
                testing.value = false
            }
        }
        return Unit
    }
}
