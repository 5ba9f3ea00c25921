package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Suspend lambdas of the app with two captured values, by kind. Kind 13 is the infinite
 * transition's frame loop (PlayerOverlayState.Content's effect, Compose's InfiniteTransition.run):
 * [first] holds a tooling override of the frame time (a state of Long, null: none), [second] is the
 * transition. On every frame each of its animations (SliderState) takes its value at the play time;
 * the transition runs while one has not finished. Kinds 3 and 4 are the collection screen's
 * (CollectionContent); kind 15 answers a phone's assistant request; the other kinds come with their files (SuspendTaskBlock, PlayerLoadCoroutine.kt).
 */
class SuspendAction3(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Any?,
    @JvmField val kind: Int,
) : SuspendEffect(), hi2 {
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null

    /** Kind 4, the collection's refresh end: the list, the screen's focus registry, its refreshing flag. */
    constructor(first: Any?, second: Any?, third: Any?, completion: Any?, kind: Int) : this(first, second, completion, kind) {
        this.third = third
    }

    /** Kind 3, the collection's sort shown: the pending sort (FlagState), the list's query, the list, its scroll. */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Any?, kind: Int) : this(first, second, completion, kind) {
        this.third = third
        this.fourth = fourth
    }

    override fun l(p1: Any?, p2: Any?): Any? = invoke(p1, p2)

    override fun invoke(p1: Any?, p2: Any?): Any? = super<SuspendEffect>.invoke(p1, p2)

    override suspend fun run(scope: CoroutineScope) {
        when (kind) {
            13 -> runTransition(scope)
            3 -> {
                // The sort the dialog picked (DispatchedAction: its query and the revision shown then): once a newer first
                // page of that query is shown, the collection's list goes back to its first item.
                val pending = first as FlagState
                val list = third as ListState
                val picked = pending.value as? Pair2<*, *> ?: return
                if (picked.first == second && list.firstPageRevision != picked.second && !list.loading) {
                    pending.value = null
                    (fourth as Scheduler).scrollToItem(0)
                }
            }
            4 -> {
                // A retry (PageActionFunction, RetryCallback) shows the collection refreshing until its list has loaded.
                val list = first as ListState
                val refreshing = third as MutableValueHolder
                if (refreshing.value == true && !list.loading && !list.loadingMore) refreshing.value = false
            }
            // A phone's connection to the assistant (SuspendTaskBlock variant 8): the socket, the server.
            15 -> (second as AssistantHttpServer).handle(first as java.net.Socket)
            else -> throw IllegalStateException("SuspendAction3 kind $kind")
        }
    }

    private suspend fun runTransition(scope: CoroutineScope) {
        val transition = second as PlayerOverlayState
        @Suppress("UNCHECKED_CAST")
        val override = first as androidx.compose.runtime.State<Any?>
        val clock = FrameClocks.clockOf(scope.coroutineContext)
        var durationScale = 1f
        while (true) {
            clock.awaitFrame { frameTimeNanos ->
                val currentTimeNanos = ((override.value as? androidx.compose.runtime.State<*>)?.value as? Long) ?: frameTimeNanos
                val scale = AnimationDefaults.durationScale(scope.coroutineContext)
                if (transition.lastHandledTime == Long.MIN_VALUE || durationScale != scale) {
                    transition.lastHandledTime = frameTimeNanos
                    forEachAnimation(transition) { it.isPressed = true }
                    durationScale = scale
                }
                if (durationScale == 0f) {
                    forEachAnimation(transition) { skipToEnd(it) }
                } else {
                    onFrame(transition, ((currentTimeNanos - transition.lastHandledTime) / durationScale).toLong())
                }
            }
            // With animations switched off (scale 0), wait until they are on again.
            while (durationScale == 0f && AnimationDefaults.durationScale(scope.coroutineContext) == 0f) {
                delay(100)
            }
        }
    }

    private inline fun forEachAnimation(transition: PlayerOverlayState, block: (SliderState) -> Unit) {
        val animations = transition.pendingItems
        for (i in 0 until animations.size) block(animations.get(i) as SliderState)
    }

    private fun onFrame(transition: PlayerOverlayState, playTimeNanos: Long) {
        var allFinished = true
        forEachAnimation(transition) { animation ->
            if (!animation.isDragging) onPlayTimeChanged(animation, playTimeNanos)
            if (!animation.isDragging) allFinished = false
        }
        transition.isInteracting.value = !allFinished
    }

    /** The animation's value at the play time (from its last reset); isDragging marks it finished. */
    private fun onPlayTimeChanged(animation: SliderState, playTimeNanos: Long) {
        if (animation.isPressed) {
            animation.isPressed = false
            animation.lastUpdateTime = playTimeNanos
        }
        val time = playTimeNanos - animation.lastUpdateTime
        val range = animation.rangeState
        val runner = (range.animationSpec as? AnimationBlueprint)?.create(null)
        if (runner == null) {
            // A spec this core cannot run: the animation ends at its target.
            skipToEnd(animation)
            return
        }
        val initial = range.initialVector()
        val target = range.targetVector()
        val velocity = initial.c()
        animation.valueFlow.value = range.typeConverter.b.a(runner.getValueFromNanos(time, initial, target, velocity))
        animation.isDragging = runner is FiniteAnimationRunner &&
            time >= (runner.leadFrames + runner.coreFrames) * 1_000_000L
    }

    private fun skipToEnd(animation: SliderState) {
        animation.valueFlow.value = animation.rangeState.targetValue
        animation.isDragging = true
    }
}
