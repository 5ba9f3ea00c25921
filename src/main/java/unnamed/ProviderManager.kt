package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The content providers the main screen can browse besides the sources, and the active one
 * (ChartRepository's second form derives the main screen's Selection from it).
 */
class ProviderManager(providers: List<ContentProvider> = emptyList()) {
    private val listed = MutableStateFlow(providers)
    private val active = MutableStateFlow<ContentProvider?>(null)

    val providers: StateFlow<List<ContentProvider>> = listed
    val activeProvider: StateFlow<ContentProvider?> = active

    /** Makes the listed provider with this id the active one; null or an unknown id leaves none. */
    suspend fun select(id: String?) {
        active.value = id?.let { wanted -> listed.value.firstOrNull { it.id == wanted } }
    }
}

/** A content provider, by its id. */
data class ContentProvider(@JvmField val id: String, @JvmField val name: String = id)

/** The provider with this id is selected. */
data class ProviderSelection(@JvmField val id: String) : Selection
