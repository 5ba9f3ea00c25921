/*
 * Runs a spring step on the frame clock repeatedly while the manager's active key stays the given
 * seek position. Cells created before the loop carry values across frames; each iteration gets
 * fresh flags and a snapshot for the step to fill.
 */
package unnamed

import kotlin.coroutines.coroutineContext

suspend fun seekSyncCoroutine(
    scope: CoroutineScope2,
    manager: FlingState,
    seekPosition: Any?,
    stepScope: StepScope
) {
    val lastValue = SyncResult(0)
    val prevValue = SyncResult(0)
    val currentValue = SyncResult(0)
    currentValue.value = FloatEasing(0.0f)
    val deltaA = ElapsedHolder()
    val deltaB = ElapsedHolder()
    val progress = SyncResult(0)
    progress.value = AnimationSpecs.instance.create(Closeables.DEFAULT)
    val sum = FloatEasing(0.0f)
    val mainDispatcher = scope.context().get(Clock2.KEY) as FrameDispatcher
    while (manager.activeKey === seekPosition) {
        val flagA = LoadingFlag(0)
        val flagB = LoadingFlag(0)
        val flagC = LoadingFlag(0)
        val snapshot = SyncResult(0)
        val step = SpringStepContinuation(manager, seekPosition, flagA, snapshot, lastValue, currentValue, progress, deltaA, deltaB, mainDispatcher, sum, prevValue, stepScope, flagB, flagC)
        CoroutineContextHolder.clockOf(coroutineContext).runFrame(step)
        // The key may change during the frame, ending the loop.
        if (manager.activeKey !== seekPosition) {
            return
        }
        val current = manager.current ?: return
        val f = manager.offsetOf(current) ?: return
        val floatValue = f
        // Stops once flagA is set, the current item is still the snapshot, and either flagB,
        // flagC, or an offset within 1.0 holds.
        if (flagA.flag && manager.current === snapshot.value && (flagB.flag || flagC.flag || Math.abs(floatValue) <= 1.0f)) {
            return
        }
    }
}
