// Stands in for Compose's TargetBasedAnimation under the obfuscated name vl6: a float animation from a value to a target under a spec, run by the served animation core.
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.VectorConverter

class vl6(animationSpec: ej, private val typeConverter: Any?, initialValue: Any?, targetValue: Any?, initialVelocityVector: kj) : aj {
    @Suppress("UNCHECKED_CAST")
    private val animation = TargetBasedAnimation(
        animationSpec as AnimationSpec<Float>,
        Float.VectorConverter,
        (initialValue as Number).toFloat(),
        (targetValue as Number).toFloat(),
        AnimationVector1D(initialVelocityVector.a(0))
    )

    override fun a(): Boolean = animation.isInfinite
    override fun b(): Long = animation.durationNanos
    override fun c(): Any? = typeConverter
    override fun d(playTimeNanos: Long): kj = kj(1).also { it.e(animation.getVelocityVectorFromNanos(playTimeNanos).value, 0) }
    override fun e(playTimeNanos: Long): Boolean = animation.isFinishedFromNanos(playTimeNanos)
    override fun f(playTimeNanos: Long): Any? = animation.getValueFromNanos(playTimeNanos)
    override fun g(): Any? = animation.targetValue
}
