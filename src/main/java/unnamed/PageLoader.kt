/*
 * Runs one episode-selection request for a query. It suspends until the observed query and
 * direction match, finds the episode's index, asks the scheduler to prefetch it when needed, and
 * records the result in the shared load state under the query name. Every step is guarded by the
 * active flag, the supplier, the holder's initial value and the version.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class PageLoader(
    private val supplier: () -> Boolean,
    private val stateHolder: PersistentValueState,
    private val itemId: String,
    private val loadState: LoadState,
    private val version: Long,
    private val episodeId: String,
    private val reverse: Boolean,
    private val query: ResolvedQuery,
    private val refresh: Boolean,
    private val prefetch: Boolean,
    private val label: String,
    private val cacheFlow: FlowSource<ResolvedQuery?>,
    private val reverseFlow: FlowSource<Boolean>,
    private val activeFlow: FlowSource<*>,
    private val sourceFlow: FlowSource<FlagResetter?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val state = loadState

        try {
            block@ run {
                // Wait until the observed query and direction match this request
                snapshotFlow { cacheFlow.value to reverseFlow.value }
                    .first { (current, reversed) -> current?.name == query.name && reversed == reverse }

                // Abandons the request if it is inactive, if the supplier returns true, if the
                // holder now shows another item, or if a newer version has started.
                if (!FlowProperty.isTrue(activeFlow) || supplier() || stateHolder.initialValue != itemId || state.version != version) {
                    return@block
                }

                val data = cacheFlow.value ?: return@block

                // Stays -1 when the episode is not found, which ends the request below.
                var index = -1

                // Without catalog entries, the index is the position of the first item whose
                // episode key equals episodeId; for example, a match on the third item gives 2.
                if (data.catalog().entries.isEmpty()) {
                    var i = 0
                    for (item in data.items) {
                        if (MediaItem.episodeKey(item.identity).equals(episodeId)) {
                            index = i
                            break
                        }
                        i++
                    }
                } else {
                    index = data.catalog().selectItems(episodeId, reverse)
                }

                if (index < 0) return@block

                // The slot and scheduler are created once per query name and reused by later
                // requests.
                val slot = state.pages.getOrPut(query.name) { PageSlot() }
                val scheduler = state.ordinals.getOrPut(query.name) { Scheduler(index, 0) }

                val currentData = sourceFlow.value
                currentData?.clear()

                // Only move when forced or when the item is not already visible
                val visible = !refresh && scheduler.layout().visibleItems.any { it.index == index }
                if (!visible) {
                    scheduler.prefetch(index)
                }

                // The checks are repeated, now also on query name and direction, so nothing is
                // recorded if any condition stopped holding during the steps above.
                if (!FlowProperty.isTrue(activeFlow) || supplier() || stateHolder.initialValue != itemId) return@block
                if (cacheFlow.value?.name != query.name || reverseFlow.value != reverse || state.version != version) return@block

                state.reverseFlags[query.name] = reverse
                val current = cacheFlow.value ?: return@block
                slot.select(index)
                state.episodes[query.name] = episodeId

                if (prefetch) {
                    stateHolder.load(label)
                    // The label is stored and the slot synced only if the request is still current
                    // and the holder reports the label as loaded.
                    if (FlowProperty.isTrue(activeFlow) && !supplier() && stateHolder.initialValue == itemId) {
                        if (cacheFlow.value?.name == query.name && reverseFlow.value == reverse &&
                            state.version == version && stateHolder.isLoaded(label)
                        ) {
                            state.labels[query.name] = label
                            cacheFlow.value?.let { slot.sync(episodeId, it.catalog()) }
                        }
                    }
                }
            }
        }
        finally {
            // A newer request carries another version, so its pending fields are left in place.
            if (state.version == version) {
                state.pending = false
                state.owner = null
                state.target = null
                state.kind = null
            }
        }

    }
}
