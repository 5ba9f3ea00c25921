/*
 * Runs a suspending block inside a new scoped coroutine that is started undispatched, and keeps
 * running true while that block is in progress. collectWith is a two-step state machine held in a
 * CollectContinuation: step 0 starts the block, and step 1 is the resumption after the block has
 * suspended and later finished. disposeAll is a separate helper that consumes the changes of an
 * event.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class BaseCollector(
    val owner: Scheduler2,
    val source: SuspendFunction2,
    var density: Density,
) {
    var running: Boolean = false
    val channel: CallbackHolder = CallbackHolder(21)

    companion object {
        @JvmStatic
        fun disposeAll(event: BatchResult) {
            val changes = event.changes
            val size = changes.size
            for (i in 0 until size) {
                (changes[i] as PointerChange).consume()
            }
        }
    }

    fun collectWith(block: SuspendFunction2, continuation: ContinuationImpl): Any? {
        // A CollectContinuation is reused only when the high bit of its label is set. Clearing the
        // bit leaves the plain step number, and any other continuation gets a fresh state wrapping
        // it.
        val state = if (continuation is CollectContinuation &&
            (continuation.label and Int.MIN_VALUE) != 0
        ) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            CollectContinuation(this, continuation)
        }
        val result = state.result
        val step = state.label
        if (step != 0) {
            if (step != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Reached when the block had suspended and has now completed: running is reset before
            // any stored failure is rethrown.
            this.running = false
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            this.running = true
            val scope = RequestScope(this, block, null, 15)
            // The label is set to 1 before starting, so a later resume lands in the step-1 branch
            // rather than starting the block again.
            state.label = 1
            val coroutine = ScopedCoroutine(state.context(), state, 1)
            // If the block finishes without suspending, control falls through to the shared exit
            // below, which clears running and returns Unit.
            val outcome = CoroutineStarter.startUndispatchedOrReturn(coroutine, true, coroutine, scope)
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        this.running = false
        return Unit
    }
}
