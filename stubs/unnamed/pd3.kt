// Stands in for Compose's LazyListState under its obfuscated name pd3 (Scheduler is the class the app makes): where a lazy list is scrolled to, what its last layout showed, and the scrolls and animated scrolls that move it, run on the frame clock.
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class pd3(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) : LazyState, ListLayoutState, ListStateHolder, dc2, PersistentValueState2, ProgressiveEffect {
    /** The prefetch strategy, told of each scroll (prefetchStrategy). */
    @JvmField var a: Holder9? = null
    /** The prefetch scope a's prefetches go to (the list's prefetch host; null while none is attached). */
    @JvmField var r: Any? = null
    /** Whether a lookahead measure took place; the compact core has no lookahead. */
    @JvmField var b: Boolean = false
    /** The layout of the approach pass, when there is a lookahead. */
    @JvmField var c: LayoutInfo2? = null
    /** Whether a scroll was dispatched since the last measure. */
    @JvmField var d: Boolean = false
    /** The result of the last measure (layoutInfoState). */
    @JvmField val f: MutableState<LayoutInfo2> = mutableStateOf(LayoutInfo2.EMPTY, neverEqualPolicy())
    /** The scroll the next measure is to apply (scrollToBeConsumed). */
    @JvmField var h: Float = 0f
    /** Whether items are prefetched while scrolling (prefetchingEnabled). */
    @JvmField var k: Boolean = true
    /** The list's node, remeasured when the scroll changes without a layout (remeasurement). */
    @JvmField var l: PlaybackNode? = null
    /** Written when the items are to be placed again (placementScopeInvalidator). */
    @JvmField val w: MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())

    private val index = mutableIntStateOf(firstVisibleItemIndex)
    private val offset = mutableIntStateOf(firstVisibleItemScrollOffset)
    /** The key of the first visible item, so the position follows it when items move. */
    @JvmField var lastKnownFirstItemKey: Any? = null
    /** The items the list composes: from first to last (exclusive); the measure widens it as it needs. */
    @JvmField val window: MutableState<kotlin.ranges.IntRange> =
        mutableStateOf(firstVisibleItemIndex until firstVisibleItemIndex + 1, structuralEqualityPolicy())
    private val scrollInProgress = mutableStateOf(false)
    private var canScrollForwardValue by mutableStateOf(false)
    private var canScrollBackwardValue by mutableStateOf(false)
    @JvmField val mutex = ScrollMutex()

    /** The scope the blocks of scroll() scroll through: a(delta) scrolls forward by delta pixels and returns what was used. */
    @JvmField val scrollScope: zv5 = zv5 { delta -> dispatchRawDelta(delta) }

    /** The index of the first visible item (firstVisibleItemIndex). */
    fun h(): Int = index.intValue

    /** How far the first visible item is scrolled out (firstVisibleItemScrollOffset). */
    fun i(): Int = offset.intValue

    /** The last layout (layoutInfo). */
    fun j(): LayoutInfo2 = f.value

    /** Whether the list can scroll toward its end (canScrollForward). */
    fun b(): Boolean = canScrollForwardValue

    /** Whether the list can scroll toward its start (canScrollBackward). */
    fun c(): Boolean = canScrollBackwardValue

    val isScrollInProgress: Boolean get() = scrollInProgress.value

    /** Moves to the item at once: index first visible, scrolled out by offset (snapToItemIndexInternal). */
    fun l(index: Int, offset: Int) {
        h = 0f
        Snapshot.withoutReadObservation {
            this.index.intValue = maxOf(0, index)
            this.offset.intValue = offset
            lastKnownFirstItemKey = null
            val window = this.window.value
            if (index !in window) {
                this.window.value = maxOf(0, index) until maxOf(0, index) + 1
            }
        }
        l?.requestRemeasure()
    }

    /** Takes the result of a measure: the position, the layout and what of the pending scroll it used (applyMeasureResult). */
    fun g(result: LayoutInfo2, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean) {
        if (isLookingAhead) {
            b = true
        }
        h -= result.consumedScroll
        f.value = result
        Snapshot.withoutReadObservation {
            index.intValue = result.firstVisibleItemIndex
            offset.intValue = result.firstVisibleItemScrollOffset
        }
        lastKnownFirstItemKey = result.itemAt(result.firstVisibleItemIndex)?.key
        canScrollForwardValue = result.canScrollForward
        canScrollBackwardValue = result.firstVisibleItemIndex != 0 || result.firstVisibleItemScrollOffset != 0
        d = false
    }

    /**
     * Scrolls by distance pixels toward the start (negative: toward the end), as far as the list
     * goes: the next measure applies it, at once when the list is attached. Returns what was used.
     */
    fun onScroll(distance: Float): Float {
        if (distance < 0 && !b() || distance > 0 && !c()) {
            return 0f
        }
        check(abs(h) <= 0.5f) { "entered drag with non-zero pending scroll" }
        d = true
        h += distance
        if (abs(h) > 0.5f) {
            val node = l
            if (node != null) {
                node.requestRemeasure()
                node.owner?.measureAndLayout()
            }
            a?.a(this, distance - h, f.value)
        }
        if (abs(h) <= 0.5f) {
            return distance
        }
        val consumed = distance - h
        h = 0f
        return consumed
    }

    /** Scrolls forward (toward the end) by delta pixels at once; returns what was used. */
    fun dispatchRawDelta(delta: Float): Float = -onScroll(-delta)

    /** Runs block as the list's one scroll: a scroll already running is cancelled. */
    suspend fun scroll(priority: DispatcherSet, block: suspend zv5.() -> Unit) {
        mutex.mutate(priority) {
            scrollInProgress.value = true
            try {
                scrollScope.block()
            } finally {
                scrollInProgress.value = false
            }
        }
    }

    suspend fun scroll(block: suspend zv5.() -> Unit) = scroll(DispatcherSet.Default, block)

    // The list as a scrollable state under the first commit's names (ProgressiveEffect): isReady
    // and isDirty whether it can scroll forward and backward, isOpaque whether a scroll runs,
    // transformValue dispatchRawDelta and computeEffect scroll, for callers that hand their own
    // continuation.
    override fun isReady(): Boolean = b()

    override fun isDirty(): Boolean = c()

    override fun isOpaque(): Boolean = isScrollInProgress

    override fun transformValue(value: Float): Float = dispatchRawDelta(value)

    override fun computeEffect(dispatchers: DispatcherSet, block: SuspendFunction2, continuation: ResumableCallback<*>): Any? {
        val run: suspend () -> Unit = {
            scroll(dispatchers) {
                val scope = this
                kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c -> block.invoke(scope, c) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }

    /** Moves to the item at once, as a scroll. */
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        scroll { l(index, scrollOffset) }
    }

    /** Scrolls forward by value pixels over an animation on the frame clock; returns what was used. */
    suspend fun animateScrollBy(value: Float, animationSpec: AnimationSpec<Float> = SpringSpec(stiffness = Spring.StiffnessMediumLow)): Float {
        var used = 0f
        scroll {
            var previous = 0f
            animate(0f, value, 0f, animationSpec) { current, _ ->
                val step = current - previous
                val consumed = a(step)
                previous += consumed
                used += consumed
            }
        }
        return used
    }

    /**
     * Scrolls over animations to the item, scrolled out by scrollOffset: a laid-out item is
     * reached in one animation; one further away is approached a viewport at a time, then reached.
     */
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) {
        val target = maxOf(0, index)
        var steps = 0
        while (steps++ < 100) {
            val layout = j()
            val item = layout.itemAt(target)
            if (item != null) {
                animateScrollBy((item.offset + scrollOffset).toFloat())
                return
            }
            if (layout.visibleItems.isEmpty() || layout.viewportSize <= 0) {
                scrollToItem(target, scrollOffset)
                return
            }
            val forward = target > h()
            val before = h() to i()
            animateScrollBy(if (forward) layout.viewportSize.toFloat() else -layout.viewportSize.toFloat())
            if (before == h() to i()) {
                break
            }
        }
        scrollToItem(target, scrollOffset)
    }

    /** Where the item at index starts, from the viewport start, in the last layout, or null when it is not laid out. */
    fun offsetOf(index: Int): Int? = j().itemAt(index)?.offset

    /** The pending scroll, rounded to pixels, that the next measure applies. */
    fun pendingScrollPixels(): Int = h.roundToInt()

    /** Scrolls forward by delta over an animation on the frame clock, in the compositions' effect context. */
    fun animateScrollInBackground(delta: Float): Job =
        CoroutineScope(CompositionCore.effects ?: (Dispatchers.Main + FrameClock)).launch { animateScrollBy(delta) }

    /**
     * Scrolls by delta over an animation, in the compositions' effect context; then by what is
     * still missing (the pixels rounding left over), as remaining measures it once the list is laid
     * out again.
     */
    fun bringIntoViewInBackground(delta: Float, remaining: () -> Float): Job =
        CoroutineScope(CompositionCore.effects ?: (Dispatchers.Main + FrameClock)).launch {
            animateScrollBy(delta)
            val rest = remaining()
            if (abs(rest) > 0.5f) {
                scroll { a(rest) }
            }
        }

    companion object {
        /** The state's saver (LazyListState.Saver): the first visible item's index and offset. */
        @JvmField
        val y: ou5 = ou5(0, { _: Any?, state: Any? -> listOf((state as pd3).h(), state.i()) }, { saved: Any? ->
            val values = saved as List<*>
            pd3(values[0] as Int, values[1] as Int)
        })

        /** scrollToItem(index) for a compiled body that hands its own continuation: Unit, or the suspend marker. */
        @JvmStatic
        fun k(state: pd3, index: Int, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
            suspend { state.scrollToItem(index) }.startCoroutineUninterceptedOrReturn(continuation)

        /** The node's bounds in the root, widened to layer's as drawn (a focused card grows past its title by its scale). */
        private fun shownBounds(node: PlaybackNode, layer: Invalidator): FloatArray {
            val laid = node.outerCoordinator.boundsInRoot()
            val drawn = layer.drawnBoundsInRoot()
            return floatArrayOf(minOf(laid[0], drawn[0]), minOf(laid[1], drawn[1]), maxOf(laid[2], drawn[2]), maxOf(laid[3], drawn[3]))
        }

        /**
         * Brings node into view (as focus moving onto it does): each lazy list and scrolling
         * container around it scrolls by as little as shows it whole, over an animation; one
         * bigger than the viewport shows its start. Its bounds are the node's, widened to layer's
         * (the focus target's) as drawn through the layers around it (a focused card's scale).
         */
        @JvmStatic
        fun bringIntoView(node: PlaybackNode, layer: Invalidator) {
            var parent = node.parent
            while (parent != null) {
                val policy = parent.measurePolicy
                val list = parent
                if (policy is LazyListLayout.Scrolling && node.isAttached) {
                    // How far the list must scroll to show the node whole, from the bounds of now.
                    val distance = {
                        val item = shownBounds(node, layer)
                        val viewport = list.innerCoordinator.boundsInRoot()
                        val start = if (policy.vertical()) item[1] - viewport[1] else item[0] - viewport[0]
                        val end = if (policy.vertical()) item[3] - viewport[1] else item[2] - viewport[0]
                        val size = if (policy.vertical()) viewport[3] - viewport[1] else viewport[2] - viewport[0]
                        val delta = when {
                            start < 0f -> start
                            end > size -> minOf(start, end - size)
                            else -> 0f
                        }
                        if (policy.reverse()) -delta else delta
                    }
                    val delta = distance()
                    if (abs(delta) > 0.5f) {
                        policy.state().bringIntoViewInBackground(delta) { if (node.isAttached) distance() else 0f }
                    }
                }
                var modifierNode: LayoutNode2? = parent.nodes.head
                while (modifierNode != null) {
                    if (modifierNode is aw5.ScrollLayoutNode && node.isAttached && modifierNode.coordinator != null) {
                        val item = shownBounds(node, layer)
                        val viewport = modifierNode.coordinator.boundsInRoot()
                        val vertical = modifierNode.vertical
                        val start = if (vertical) item[1] - viewport[1] else item[0] - viewport[0]
                        val end = if (vertical) item[3] - viewport[1] else item[2] - viewport[0]
                        val size = if (vertical) viewport[3] - viewport[1] else viewport[2] - viewport[0]
                        var delta = when {
                            start < 0f -> start
                            end > size -> minOf(start, end - size)
                            else -> 0f
                        }
                        if (modifierNode.reverse) {
                            delta = -delta
                        }
                        if (abs(delta) > 0.5f) {
                            modifierNode.state.animateScrollInBackground(delta)
                        }
                    }
                    modifierNode = modifierNode.child
                }
                parent = parent.parent
            }
        }
    }
}
