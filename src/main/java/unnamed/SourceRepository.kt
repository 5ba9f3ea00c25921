package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The stored content sources (registry, their DAO, clock, scope) and which one is selected. */
class SourceRepository(
    val registry: SourceRegistry,
    val dao: Any?,
    val clock: AppDispatcher,
    val scope: CoroutineScope,
) {
    private val state = MutableStateFlow(SourceSettings())

    /** The source settings: the selected source's id ("" for none). */
    val settings: StateFlow<SourceSettings> = state

    suspend fun update(transform: (SourceSettings) -> SourceSettings) {
        state.update(transform)
    }
}

/** The content sources' settings: the id of the selected source, "" when none is. */
data class SourceSettings(@JvmField val selectedSourceId: String? = "")
