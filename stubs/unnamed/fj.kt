// Stands in for Compose's AnimationState under the obfuscated name fj (AnimatableValue is the class): k the converter, l the value's state, m the velocity vector, n the last frame time, o the finish time, p whether it runs.
package unnamed

import androidx.compose.runtime.MutableState

class fj(typeConverter: Any?, initialValue: Any?, initialVelocityVector: kj?, mask: Int) :
    AnimatableValue(typeConverter, initialValue, initialVelocityVector, mask) {
    val k: Any? get() = typeConverter
    @Suppress("UNCHECKED_CAST")
    val l: MutableState<Any?> get() = valueState as MutableState<Any?>
    var m: kj
        get() = velocityVector as kj
        set(value) {
            velocityVector = value
        }
    var n: Long
        get() = lastFrameTimeNanos
        set(value) {
            lastFrameTimeNanos = value
        }
    var o: Long
        get() = finishedTimeNanos
        set(value) {
            finishedTimeNanos = value
        }
    var p: Boolean
        get() = isRunning
        set(value) {
            isRunning = value
        }
}
