/*
 * Runs one item-load session as a resumable step. l casts its first argument to a g11 scope, and o
 * copies all eighteen constructor values into a new instance and stores that scope. On its first
 * step q may pass a ProgressHolder to z33.K with the scope. It then wraps the limit holder and
 * handlers into two callbacks and hands everything to qm0.runSession with itself as the
 * continuation.
 */
package unnamed

class ItemLoadContinuation(
    @JvmField val shouldLaunch: Boolean,
    @JvmField val config: SessionConfig,
    @JvmField val pagingFlow: PlayerHandle,
    @JvmField val request: SurfaceHost,
    @JvmField val position: Int,
    @JvmField val title: String,
    @JvmField val track: TrackInfo,
    @JvmField val progress: Float,
    @JvmField val listener: ProgressListener,
    @JvmField val dataSource: StateSlot,
    @JvmField val limit: Int,
    @JvmField val flow: ActionHandler,
    @JvmField val limitHolder: Int,
    @JvmField val retryCount: ActionHandler,
    @JvmField val onError: ActionHandler,
    @JvmField val onSuccess: ValueSlot,
    @JvmField val onComplete: ValueSlot,
    @JvmField val onRetry: StateSlot,
    completion: nz0?
) : sj6(2, completion), hi2 {

    @JvmField
    var label: Int = 0

    /**
     * Set only by o; q reads it on its first step.
     */
    @JvmField
    var coroutineScope: Any? = null

    override fun l(first: Any?, second: Any?): Any? {
        val scope = first as g11
        return (o(second as nz0, scope) as ItemLoadContinuation).q(o57.a)
    }

    override fun o(completion: nz0, value: Any?): nz0 {
        val continuation = ItemLoadContinuation(
            shouldLaunch, config, pagingFlow, request, position, title, track, progress, listener,
            dataSource, limit, flow, limitHolder, retryCount, onError, onSuccess, onComplete, onRetry, completion
        )
        continuation.coroutineScope = value
        return continuation
    }

    override fun q(result: Any?): Any? {
        val scope = coroutineScope as g11?
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                if (shouldLaunch) {
                    // This runs only when shouldLaunch is true; the ProgressHolder gets the data
                    // source, request, paging handle, limit, flow handler and retry slot, then a
                    // null and 1.
                    z33.K(scope, null, null, ProgressHolder(dataSource, request, pagingFlow, limit, flow, onRetry, null, 1), 3)
                }
                val pendingAction = MediaTaskLambda(limitHolder, retryCount, onError, onSuccess)
                val stepAction = SyncStepFlow(limitHolder, retryCount, onComplete, 1)
                // The scope is not read after this point, so it is cleared before suspending;
                // label 1 is set first so a resume lands in the branch that only rethrows a
                // failure.
                coroutineScope = null
                label = 1
                val outcome = qm0.runSession(config, pagingFlow, request, position, title, track, progress, listener, pendingAction, stepAction, this)
                val suspended = h11.COROUTINE_SUSPENDED
                // A non-suspended outcome falls through to return o57.a, the same value the label
                // 1 branch returns.
                if (outcome == suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return o57.a
    }
}
