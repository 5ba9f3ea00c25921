package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The media server client's list of servers; a submitted entry replaces the one of the same id. */
class Clock3 {
    private val mutableState = MutableStateFlow<List<FileRequest>>(emptyList())
    val state: StateFlow<List<FileRequest>> = mutableState.asStateFlow()

    suspend fun submit(request: FileRequest) {
        require(request.url.isNotBlank()) { "empty server address" }
        mutableState.update { list -> list.filter { it.id != request.id } + request }
    }

    /**
     * LibraryManager's library statistics (the Emby-style item counts) of one server resource.
     * No server client that reads item counts is in the build yet (EmbyMediaRepository is left
     * out), so none are known: null, which the library screen shows as temporarily unavailable.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun fetchStatistics(id: String): Any? = null
}
