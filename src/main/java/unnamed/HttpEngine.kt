package unnamed

import android.content.Context
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app-wide settings the container starts from: the app settings (interface language, audio
 * output, startup volume) and the HTTP options every client of the app is built from. Readers see
 * the defaults until load() has run.
 */
class HttpEngine(
    val context: Context,
    val scope: CoroutineScope,
    private val onError: (Throwable) -> Unit,
    /** The HTTP options (certificate checks, HTTP/2, TMDB address and token) the clients follow: the common settings. */
    val httpSettings: StateFlow<SettingsBundle>,
) {
    val settings = MutableStateFlow(AppSettings(localeTag = Locale.getDefault().toLanguageTag()))

    /** Reads the stored app settings; the interface language follows the device's. */
    suspend fun load() {
        try {
            settings.value = settings.value.copy(localeTag = Locale.getDefault().toLanguageTag())
        } catch (e: Exception) {
            onError(e)
        }
    }
}
