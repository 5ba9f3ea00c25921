package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The container's library module as the main screen's navigation bar reads it: the recently opened
 * items it lists and the profiles it offers (AppContainer.libraryModule). Both start empty.
 */
class LibraryModule {
    @JvmField val recentItemsFlow = MutableStateFlow<List<Any?>>(emptyList())
    @JvmField val profilesFlow = MutableStateFlow<List<Profile>>(emptyList())
    @JvmField val recentItems: StateFlow<List<Any?>> = recentItemsFlow
    @JvmField val profiles: StateFlow<List<Profile>> = profilesFlow
}
