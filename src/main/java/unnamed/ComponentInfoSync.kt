package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * ContentViewModel's start sync (kind 0): while the view model lives, keeps its componentInfo (each component search
 * source's component and section title, which buildParams and titleOf read) in step with its result flow. First it
 * loads the search history kept from earlier runs (ConfigSource.loadSearchHistory) into the search state, unless a
 * search has already started one.
 */
class ComponentInfoSync(
    @JvmField val viewModel: ContentViewModel,
    continuation: Any?,
    @JvmField val kind: Int,
) : BiCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = {
            val stored = runCatching { viewModel.dispatcher.loadSearchHistory() }.getOrDefault(emptyList())
            while (stored.isNotEmpty()) {
                val current = viewModel.queryState.value as SearchState
                if (current.history.isNotEmpty() || viewModel.queryState.compareAndSet(current,
                        SearchState(current.keyword, current.people, current.sources, stored, current.groups))) break
            }
            viewModel.resultFlow.collect { sections ->
                val info = LinkedHashMap<Any?, Any?>()
                for (section in sections as List<*>) {
                    val entry = section as SourceSectionInfo
                    info[entry.source] = ComponentEntry(entry.component, entry.title)
                }
                viewModel.componentInfo = info
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
