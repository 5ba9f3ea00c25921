package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException

/**
 * One source's search (ContentViewModel.loadItem): asks the content repository for the first page of the search (keyword,
 * people or media) and puts its items, or the error, into the source's group while the request is still the current one.
 */
class LoadItemContinuation(
    @JvmField val viewModel: ContentViewModel,
    @JvmField val item: CacheEntry,
    @JvmField val keyword: String,
    @JvmField val people: Boolean,
    @JvmField val params: SearchParams,
    @JvmField val generation: Long,
    @JvmField val token: Long,
    continuation: Any?,
) : BiCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = {
            val result: Any? = try {
                viewModel.configuration.fetchRecommendations(FetchPolicy(SearchSource(item, keyword, people), null, null, 0, 30), null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorDetails(ErrorCode.UNKNOWN, e.message ?: e.toString(), null, true)
            }
            if (ContentViewModel.isCurrent(generation, viewModel, item, token, params, keyword, people)) {
                viewModel.lastParams[item] = params
                viewModel.pendingJobs.remove(item)
                ContentViewModel.updateItems(viewModel, item, Callback { group ->
                    if (result is Page<*>) {
                        SearchGroup.copy(group as SearchGroup, null, result.items, false, null, 2)
                    } else {
                        SearchGroup.copy(group as SearchGroup, null, null, false, result as ErrorDetails, 6)
                    }
                })
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
