/*
 * Wraps three suspend calls as invokable objects. FloatResultCoroutine scrolls the node by one
 * float through its packed-offset scroll action and returns the float read back from the result.
 * The other two classes animate a value to a fixed target, one with a spring and one with a tween.
 */
package unnamed

internal class FloatResultCoroutine(
    val scrollTarget: ScrollActionTarget,
) {
    suspend operator fun invoke(value: Float): Float {
        val config = scrollTarget.node.config
        @Suppress("UNCHECKED_CAST")
        val scrollByOffset = checkNotNull(
            config.entries[ScrollActionKeys.scrollByOffset] as (suspend (PackedOffset) -> PackedOffset)?
        )
        scrollTarget.node.config.require(ScrollActionKeys.axisRange)
        // x is kept in the high 32 bits, y in the low 32 bits
        val packed = (value.toRawBits().toLong() and 0xffffffffL) or (0.0f.toRawBits().toLong() shl 32)
        val result = scrollByOffset(PackedOffset(packed))
        // Only the low 32 bits of the returned offset are decoded, the same half the input value
        // was packed into.
        return Float.fromBits((result.packedValue and 0xffffffffL).toInt())
    }
}

internal class SpringAnimateCoroutine(
    val state: DpAnimationState,
    val target: Float,
) {
    suspend operator fun invoke() {
        state.animatable.animateTo(DpValue(target), SpringSpecs.withThreshold(DpValue(0.4f)))
    }
}

internal class TweenAnimateCoroutine(
    val animatable: AnimatedValue,
    val target: Float,
) {
    suspend operator fun invoke() {
        animatable.animateTo(target, TweenSpecs.standard)
    }
}
