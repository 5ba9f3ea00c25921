// Stands in for Compose's animation vectors and Android fling decay (AnimationVector, SplineBasedFloatDecayAnimationSpec, FlingCalculator, AndroidFlingSpline) under the names CacheRequest.kt uses.
package unnamed

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

/** A vector of animated floats (1 to 4 of them). */
/** A vector of animated floats (1 to 4 of them): Compose's AnimationVector, the one class kj. */
typealias AnimVector = kj

/** A decay spec over a fling estimator. */
class DecaySpec(@JvmField val flingEstimator: Any?)

class FlingInfo(@JvmField val initialVelocity: Float, @JvmField val distance: Float, @JvmField val duration: Long)

/** Android's fling: distance and duration of a fling from its start velocity, under friction and density. */
class FlingEstimator(private val friction: Float, density: Float) {
    private val physicalCoefficient = 9.80665f * 39.37f * density * 160f * 0.84f

    private fun deceleration(velocity: Float): Double = FlingCurve.deceleration(velocity, friction * physicalCoefficient)

    fun estimate(velocity: Float): FlingInfo {
        val l = deceleration(velocity)
        val decelMinusOne = DECELERATION_RATE - 1.0
        val distance = friction * physicalCoefficient * exp(DECELERATION_RATE / decelMinusOne * l)
        val duration = (1000.0 * exp(l / decelMinusOne)).toLong()
        return FlingInfo(velocity, distance.toFloat(), duration)
    }

    companion object {
        private val DECELERATION_RATE = ln(0.78) / ln(0.9)
    }
}

class FlingResult(@JvmField val distanceCoefficient: Float, @JvmField val velocityCoefficient: Float)

/** The spline of Android's OverScroller: distance and velocity coefficients at a time fraction. */
object FlingCurve {
    private const val SAMPLES = 100
    private val positions = FloatArray(SAMPLES + 1)
    private val times = FloatArray(SAMPLES + 1)

    init {
        var xMin = 0f
        var yMin = 0f
        for (i in 0 until SAMPLES) {
            val alpha = i.toFloat() / SAMPLES
            var xMax = 1f
            var x: Float
            var coef: Float
            while (true) {
                x = xMin + (xMax - xMin) / 2f
                coef = 3f * x * (1f - x)
                val tx = coef * ((1f - x) * 0.175f + x * 0.35000002f) + x * x * x
                if (abs(tx - alpha) < 1e-5f) break
                if (tx > alpha) xMax = x else xMin = x
            }
            positions[i] = coef * ((1f - x) * 0.5f + x) + x * x * x
            var yMax = 1f
            var y: Float
            while (true) {
                y = yMin + (yMax - yMin) / 2f
                coef = 3f * y * (1f - y)
                val dy = coef * ((1f - y) * 0.5f + y) + y * y * y
                if (abs(dy - alpha) < 1e-5f) break
                if (dy > alpha) yMax = y else yMin = y
            }
            times[i] = coef * ((1f - y) * 0.175f + y * 0.35000002f) + y * y * y
        }
        positions[SAMPLES] = 1f
        times[SAMPLES] = 1f
    }

    fun at(time: Float): FlingResult {
        val t = time.coerceIn(0f, 1f)
        val index = (SAMPLES * t).toInt()
        var distance = 1f
        var velocity = 0f
        if (index < SAMPLES) {
            val tInf = index.toFloat() / SAMPLES
            val tSup = (index + 1).toFloat() / SAMPLES
            val dInf = positions[index]
            val dSup = positions[index + 1]
            velocity = (dSup - dInf) / (tSup - tInf)
            distance = dInf + (t - tInf) * velocity
        }
        return FlingResult(distance, velocity)
    }

    fun deceleration(velocity: Float, friction: Float): Double = ln(0.35f * abs(velocity) / friction.toDouble())
}
