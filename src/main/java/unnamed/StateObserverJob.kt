/*
 * Watches the owner's event stream for as long as the scope's job stays active. When an EventD
 * arrives, it is reported and a nested job is started that shares the same DbValue holder. The
 * nested job passes each EventC to a collector on the UserInput dispatcher until an EventA or
 * EventB ends the run. The outer loop then reads that final event from the shared holder and calls
 * the click or opened callback.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class StateObserverJob(
    private val owner: StateOwner,
    private var boundValue: DbValue? = null,
) {
    // Passes EventC values to the collector until an EventA or EventB arrives.
    suspend fun collectEvents(collector: (EventC) -> Unit) {
        // With no bound holder there is nothing to observe, so the method returns at once.
        val observed = boundValue ?: return
        while (true) {
            val value = observed.value
            if (value is EventA || value is EventB)
                break
            if (value is EventC)
                collector(value)
            // Each step writes the next event back into the shared holder, so the outer observer
            // sees the event that ended the loop.
            observed.value = owner.observeTransform?.transform() as StreamEvent?
        }
    }

    suspend fun observe(scope: CoroutineScope) {
        while (scope.isJobActive()) {
            val nextValue = DbValue(0)
            nextValue.value = owner.observeTransform?.transform() as StreamEvent?
            val started = nextValue.value
            if (started is EventD) {
                owner.onRealTimeMessageError(started)
                try {
                    val job = StateObserverJob(owner, nextValue)
                    owner.dispatcherHelper.withDispatcher(DispatcherSet.UserInput) {
                        job.collectEvents(it)
                    }
                    // After collectEvents returns, the holder contains the event that stopped it,
                    // which is either EventA or EventB.
                    val last = nextValue.value
                    if (last is EventA)
                        owner.onRealTimeMessageClick(last)
                    else if (last is EventB)
                        owner.onRealTimeMessageOpened()
                } catch (e: CancellationException) {
                    throw e
                }
            }
        }
    }
}
