/*
 * Runs one timed animation for a FlowListener owner and reports how it ended. run converts the
 * input into the owner's vector, sets the target and running state, copies the current state into
 * a new AnimatableValue, and passes it to runAnimation with the timeout and a continuation that
 * can set reachedBound. The result is BoundReached if that flag was set, Finished otherwise.
 * FlowListener.finish runs on both the normal path and the cancellation path.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class TimedAttempt(
    private val owner: FlowListener,
    private val input: Any?,
    private val source: TimedAnimation,
    private val timeoutMillis: Long,
    private val callback: Callback
) {
    suspend fun run(): AnimationResult {
        val animation = source
        try {
            owner.animationState.vector = owner.converter.toVector.invoke(input) as FloatSequence
            owner.targetState.setValue(animation.targetValue)
            owner.runningState.setValue(true)

            val animatable = AnimatableValue(
                owner.animationState.converter,
                owner.animationState.valueState.getValue(),
                MediaUtils.copyNode(owner.animationState.vector),
                owner.animationState.frameTime,
                Long.MIN_VALUE,
                owner.animationState.isRunning
            )

            val reachedBound = LoadingFlag(0)
            MediaUiHelper.runAnimation(
                animatable,
                animation,
                timeoutMillis,
                SuspendActionContinuation(owner, animatable, callback, reachedBound, 0)
            )
            val endReason =
                if (reachedBound.value) {
                    EndReason.BoundReached
                } else {
                    EndReason.Finished
                }
            FlowListener.finish(owner)
            return AnimationResult(animatable, endReason)
        } catch (e: CancellationException) {
            FlowListener.finish(owner)
            // Cancellation is rethrown after cleanup so the calling coroutine still sees it.
            throw e
        }
    }
}
