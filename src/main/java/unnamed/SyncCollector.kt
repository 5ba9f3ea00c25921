/*
 * Snaps a fling to the nearest item and, if the snap returns false, runs a background job in the
 * current scope. The block can suspend inside the snap: snapPending records this so the next
 * invokeSuspend takes the resumed result instead of snapping again. On the first run, jobHolder is
 * set to the coroutine's job. It is cleared, together with releasing the generation, only when the
 * run finishes without suspending and is still current.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class SyncCollector(
    private val scheduler: Scheduler,
    private val flingController: FlingController,
    private val params: Map<*, *>,
    private val index: Int,
    private val clickAction: ClickAction,
    private val pair: AnimatedPair,
    private val generation: Int,
    private val jobHolder: MutableValueHolder,
    private val detailSource: FlowSource,
    private val secondaryPair: AnimatedPair,
    private val activeCounter: Counter,
    private val releaseCounter: Counter,
    completion: Continuation<*>?,
) : IndexedSource(2, completion), SuspendFunction2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(
        scope: CoroutineScope,
        completion: Continuation<Unit>,
    ): Any? = (create(completion, scope) as SyncCollector).invokeSuspend(Unit)

    /**
     * The scope argument is not stored, because this block only uses its own coroutine context.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> = SyncCollector(scheduler, flingController, params, index, clickAction, pair, generation, jobHolder, detailSource, secondaryPair, activeCounter, releaseCounter, completion)

    /**
     * This is true from a suspension in the snap until the next invokeSuspend, which then treats
     * its argument as the snap's result.
     */
    private var snapPending = false

    override fun invokeSuspend(resumeResult: Any?): Any? {
        val resuming = snapPending
        snapPending = false
        if (!resuming) ResultUtils.throwOnFailure(resumeResult)
        val jobRef = context[WindowBoundsProvider.jobKey] as JobElement?
        val processorHost = PlaybackSourceUi.tabSize
        // The holder is set only on a fresh start, so resuming keeps the job that was registered
        // before the suspension.
        if (!resuming) jobHolder.value = jobRef
        var suspended = false
        try {
            val result = if (resuming) {
                ResultUtils.throwOnFailure(resumeResult)
                resumeResult
            } else {
                // The snap target is the click action's value when the detail state has seasons,
                // and 0 otherwise.
                val liveList = if (!(detailSource.value as DetailState).seasons.isEmpty()) (clickAction.value as Number).toInt() else 0
                CoreUtilsKt.snapToNearestItem(scheduler, flingController, params, index, liveList, pair, this)
            }
            if (result === COROUTINE_SUSPENDED) {
                snapPending = true
                suspended = true
                return COROUTINE_SUSPENDED
            }
            // A false result from the snap starts the background job.
            if (!(result as Boolean)) {
                val backgroundJob = BackgroundJobCoroutine(flingController, scheduler, secondaryPair, pair, index, clickAction, null, 0)
                CoreUtilsKt.runInScope(backgroundJob, this)
            }
        } finally {
            // Only clear the holder while this run is still the current one.
            if (!suspended && activeCounter.current() == generation && jobHolder.value === jobRef) {
                // This is skipped while suspended, so the job stays registered across the
                // suspension. It is also skipped when a newer generation has started or the holder
                // now holds another job.
                releaseCounter.release(generation)
                jobHolder.value = null
            }
        }
        return Unit
    }
}
