// Stands in for Compose's SuspendingPointerInputModifierNodeImpl: the node whose pointer-input coroutines (CoroutineScope3)
// wait for its pointer events; its density conversions (Compose's Density under the coroutine's names), its bounds, the
// handlers waiting now and the scope their timers run in. The TV host sends it no pointer events.
package unnamed

open class SuspendingPointerNode : LayoutNode2(), Density {
    /** Guards handlers. */
    @JvmField val handlersLock = Any()

    /** The pointer-input coroutines waiting for this node's events. */
    @JvmField val handlers: MutableList<Any> = ArrayList()

    /** The layout node this node is attached to. */
    fun findLayoutNode(): PlaybackNode = requireLayoutNode()

    /** The layout node's size in pixels, packed as an IntSize (width high, height low). */
    val boundsSize: Long
        get() {
            val layoutNode = findLayoutNode()
            return (layoutNode.width.toLong() shl 32) or (layoutNode.height.toLong() and 0xffffffffL)
        }

    override fun getDensity(): Float = findLayoutNode().density.density

    override fun getFontScale(): Float = findLayoutNode().density.fontScale

    fun spToPx(value: Long): Float = A0(value)

    fun pxToSp(value: Float): Long = J(value)

    fun intPxToDp(value: Int): Float = O(value)

    fun dpToSp(value: Float): Long = p(value)

    fun pxSizeToDp(value: Long): Long = q(value)

    fun dpToRoundedPx(value: Float): Int = t0(value)

    fun spToDp(value: Long): Float = w(value)

    fun dpSizeToPx(value: Long): Long = y0(value)
}
