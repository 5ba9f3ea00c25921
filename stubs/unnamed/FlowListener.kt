// Stands in for Compose's Animatable of a Float (AnimatableFloat, FloatAnimatable and Animatable are its other names, the last the class made): a value that animations on the frame clock move, one at a time, within optional bounds.
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellationException

open class FlowListener @JvmOverloads constructor(initialValue: Float, @JvmField val visibilityThreshold: Float = 0.01f) {
    /** The value and velocity as the last frame left them (internalState). */
    @JvmField val state: AnimatableValue = AnimatableValue(null, initialValue, null, 4)
    private val runningState: MutableState<Boolean> = mutableStateOf(false)
    /** Whether an animation runs (isRunning), as a state. */
    @JvmField val settled: MutableState<Boolean> = runningState
    private val targetState: MutableState<Float> = mutableStateOf(initialValue)
    @JvmField var lowerBound: Float? = null
    @JvmField var upperBound: Float? = null
    /** The upper bound as Animatable keeps it for its vector form (upperBound), read and set by BoundsSupplier. */
    @JvmField var upperKey: Any? = null
    /** The Float <-> vector converter (typeConverter). */
    @JvmField val cache: DualMap = DualMap.FLOAT
    /** The bounds' vectors when none is set (negativeInfinityBounds, positiveInfinityBounds). */
    @JvmField val defaultLower: FloatSequence = DualMap.FLOAT.toVector.invoke(Float.NEGATIVE_INFINITY) as FloatSequence
    @JvmField val defaultUpper: FloatSequence = DualMap.FLOAT.toVector.invoke(Float.POSITIVE_INFINITY) as FloatSequence
    /** The bounds as vectors (lowerBoundVector, upperBoundVector); computeValue holds the value within them too. */
    @JvmField var lower: FloatSequence = defaultLower
    @JvmField var upper: FloatSequence = defaultUpper
    private val mutex = ScrollMutex()

    val value: Float get() = state.value as Float

    fun currentValue(): Float = value

    fun read(): Float = value

    val targetValue: Float get() = targetState.value

    val isRunning: Boolean get() = runningState.value

    var velocity: Float = 0f
        private set

    /** The value as a state (asState). */
    fun asState(): androidx.compose.runtime.State<*> = state

    /** The value held within the bounds. */
    fun computeValue(value: Float): Float {
        var v = value
        lowerBound?.let { if (v < it) v = it }
        upperBound?.let { if (v > it) v = it }
        if (v < lower.getFloat(0)) v = lower.getFloat(0)
        if (v > upper.getFloat(0)) v = upper.getFloat(0)
        return v
    }

    /** Sets the bounds; while nothing runs, the value moves inside them at once. */
    fun updateBounds(lowerBound: Float?, upperBound: Float?) {
        require(lowerBound == null || upperBound == null || lowerBound <= upperBound) {
            "Lower bound must be no greater than upper bound on *all* dimensions. The provided lower bound: $lowerBound is greater than upper bound $upperBound on index 0"
        }
        this.lowerBound = lowerBound
        this.upperBound = upperBound
        this.lower = lowerBound?.let { cache.toVector.invoke(it) as FloatSequence } ?: defaultLower
        this.upper = upperBound?.let { cache.toVector.invoke(it) as FloatSequence } ?: defaultUpper
        this.upperKey = upperBound
        if (!isRunning) {
            val clamped = computeValue(value)
            if (clamped != value) {
                state.setValue(clamped)
            }
        }
    }

    /**
     * Animates the value to targetValue with animationSpec, from the current value and velocity,
     * on the frame clock of the caller's context; a running animation is cancelled first. block
     * sees each frame. Reaching a bound ends it early.
     */
    @JvmOverloads
    suspend fun animateTo(
        targetValue: Float,
        animationSpec: AnimationSpec<Float> = SpringSpec(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = visibilityThreshold),
        initialVelocity: Float = velocity,
        block: ((FlowListener) -> Unit)? = null,
    ): AnimationResult = mutex.mutate {
        targetState.value = targetValue
        runningState.value = true
        state.isRunning = true
        var reason = AnimationEndReason.Finished
        try {
            try {
                animate(value, targetValue, initialVelocity, animationSpec) { current, currentVelocity ->
                    val clamped = computeValue(current)
                    state.setValue(clamped)
                    velocity = currentVelocity
                    block?.invoke(this)
                    if (clamped != current) {
                        reason = AnimationEndReason.BoundReached
                        throw BoundReached()
                    }
                }
            } catch (e: BoundReached) {
                velocity = 0f
            }
            if (reason == AnimationEndReason.Finished) {
                velocity = 0f
            }
            AnimationResult(state, reason)
        } finally {
            runningState.value = false
            state.isRunning = false
        }
    }

    /** Stops any animation and sets the value (held within the bounds) at once. */
    suspend fun snapTo(targetValue: Float) {
        mutex.mutate {
            val clamped = computeValue(targetValue)
            targetState.value = clamped
            state.setValue(clamped)
            velocity = 0f
        }
    }

    /** Stops a running animation where it is. */
    suspend fun stop() {
        mutex.mutate {
            velocity = 0f
            targetState.value = value
        }
    }

    private class BoundReached : CancellationException("The animation reached a bound")
}

/** Another name of the Float Animatable (see FlowListener). */
open class AnimatableFloat @JvmOverloads constructor(initialValue: Float, visibilityThreshold: Float = 0.01f) :
    FlowListener(initialValue, visibilityThreshold)

/** Another name of the Float Animatable (see FlowListener). */
open class FloatAnimatable @JvmOverloads constructor(initialValue: Float, visibilityThreshold: Float = 0.01f) :
    AnimatableFloat(initialValue, visibilityThreshold)

/** The Float Animatable as it is made, so that it passes under every one of its names (see FlowListener). */
open class Animatable @JvmOverloads constructor(initialValue: Float, visibilityThreshold: Float = 0.01f) :
    FloatAnimatable(initialValue, visibilityThreshold)
