package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The model of a screen that opens a picker (ActionCallback kind 16): a picked value is applied
 * through the screen's action (ViewModelAction kind 1); a picker closed without one resets the
 * choice (ViewModelTask kind 0).
 */
class PickerViewModel : ViewModel() {
    @JvmField val picked = MutableStateFlow<String?>(null)

    fun pick(value: String) {
        picked.value = value
    }

    suspend fun reset() {
        picked.value = null
    }
}
