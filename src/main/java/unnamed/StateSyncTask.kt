package unnamed

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

// function syncStateTask
suspend fun syncStateTask(owner: ContentViewModel) {
        // 1. Load from source
        val cachedData = owner.source.load()
        // Null means nothing was saved, while an empty set counts as saved data.
        owner.noSavedData = cachedData == null
        owner.visibleItems = cachedData ?: emptySet()

        // 2. Fetch the list
        val result = owner.source.fetch()

        // 3. Update state
        owner.uiState.update {
            // Only the result changes; the other UI state fields are kept.
            it.copy(result = result)
        }

        // 4. Combine both flows and collect the results
        combine(owner.repository.items, owner.filter) { items, filter -> items to filter }
            .collect { owner.onSourcesChanged(it) }
    }


// function cancelAllTask
suspend fun cancelAllTask(owner: ContentViewModel) {
        owner.source.cancel()
    }
