package unnamed

import kotlin.math.sqrt

fun springFlingContinuation(owner: ParcelableFloatState, scale: Float, duration: Long, callback: MutableValueHolder): suspend TaskScope.() -> Unit = {
    val source = DurationSource(duration, callback)
    val rootValue = sqrt(500.0).toFloat()
    // The clock comes from the continuation's own context, not from the scope.
    val clock = kotlin.coroutines.coroutineContext[Clock.key] as ClockElement
    val elapsed = ElapsedHolder()
    FlowSources.from(source).collectWith(FloatAnimator(owner, elapsed, scale, source, clock, rootValue))
}
