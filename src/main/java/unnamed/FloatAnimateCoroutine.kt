/*
 * Holds the arguments for two suspend routines. runPhase collects a flow of item-layout callbacks
 * into a LoopBack while a boolean state is true, and runAnimation runs a decay animation that
 * starts from the target velocity. The first public constructor supplies the value holders,
 * ScrollTracker and ItemLayout that runPhase needs. The snap constructor fixes mode 3, leaves both
 * holders null and supplies the ResumableCall2Host and SnapLayout that runAnimation casts to.
 */
package unnamed

import java.util.concurrent.CancellationException

class FloatAnimateCoroutine private constructor(
    val mode: Int,
    val valueState: MutableValueHolder?,
    val host: Any,
    val layout: Any,
    val target: Float,
    val gate: MutableValueHolder?,
) {
    constructor(
        valueState: MutableValueHolder,
        tracker: ScrollTracker,
        layout: ItemLayout,
        target: Float,
        gate: MutableValueHolder,
        mode: Int,
    ) : this(mode, valueState, tracker, layout, target, gate)

    constructor(target: Float, host: ResumableCall2Host, layout: SnapLayout) :
        this(3, null, host, layout, target, null)

    suspend fun runPhase() {
        // Does nothing while the state holds false; the cast needs the value to be a Boolean.
        if (valueState!!.value as Boolean) {
            val flow = observeAsFlow(Callback2(host as ScrollTracker, layout as ItemLayout, target, mode))
            // the third phase collects with mode 6
            flow.collect(LoopBack(gate!!, if (mode == 2) 6 else mode))
        }
    }

    suspend fun runAnimation(): Float {
        // Targets with a magnitude of 1 or less return unchanged without animating; for example,
        // 0.8 returns 0.8 and -1.0 returns -1.0.
        if (!(Math.abs(target) > 1.0f)) {
            return target
        }
        val velocity = ElapsedHolder()
        velocity.value = target
        val consumed = ElapsedHolder()
        val state = StringUtils3.createState(target, 28)
        try {
            val scroller = host as ResumableCall2Host
            val decay = scroller.decaySpec
            val callback = Callback(consumed, layout as SnapLayout, velocity, scroller, 5)
            val value = state.valueState.value
            val velocityVector = state.velocityVector
            animateState(state, QueryModel(decay, Closeables.floatConverter, value, velocityVector), Long.MIN_VALUE, callback)
        } catch (unused: CancellationException) {
            velocity.value = (state.converter.fromVector.convert(state.velocityVector) as Number).toFloat()
        }
        return velocity.value
    }
}
