// Stands in for Compose's ItemFoundInScroll under the obfuscated name u43: thrown out of an animated scroll once the target item is laid out, with its offset (k) and the animation so far (l).
package unnamed

class u43(offset: Int, @JvmField val l: fj) : java.util.concurrent.CancellationException("Item found in scroll") {
    @JvmField val k: Float = offset.toFloat()
}
