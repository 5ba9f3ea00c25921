/*
 * Starts animateOffset as a background job in the given scope, then runs queryPreview under a 1.5
 * s limit and hands it that job as its player argument. The options and count values go to both
 * calls. After the query ends, whether it returns, times out or throws, the job is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class DelayedFetchCoroutine(
    private val seasonNumber: Int?,
    private val source: FlingController,
    private val filter: LayoutInfo2,
    private val ratio: Float,
    private val sortOrder: JobInfo,
    private val config: ItemArrangement,
    private val options: Scheduler,
    private val count: Int,
    private val provider: Supplier2,
    private val request: PersistentValueState,
    private val title: String,
    private val callback: (Any?) -> Unit,
    private val language: String,
    private val listener: (Any?) -> Unit,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // UNDISPATCHED runs animateOffset on the caller's thread up to its first suspension, so it
        // has already begun before queryPreview receives the job.
        val job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            source.animateOffset(seasonNumber, filter, ratio, sortOrder, config, options, count)
        }
        // The background job only lives as long as the preview query, which gets at most 1.5 s.
        try {
            withTimeoutOrNull(1500L) {
                provider.queryPreview(
                    player = job,
                    source = request,
                    filter = title,
                    sortOrder = callback,
                    title = language,
                    provider = listener,
                    options = options,
                    count = count,
                )
            }
        } finally {
            // withTimeoutOrNull returns null rather than throwing on timeout, so this line is
            // reached after a timeout as well as after an exception.
            job.cancel(null)
        }
    }
}
