// Stands in for Compose's ScrollState under its obfuscated name aw5 (AnimatedHolder is another name): how far a scrolling container is scrolled (a), up to its maximum (f), with the scroll modifier that lays its content out and moves it. It is also the ListScope a route list hands on (ComposeLambda4 case 12).
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.mutableStateOf
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class aw5(initial: Int) : ListScope {
    /** The scroll position in pixels (value). */
    @JvmField val a: Counter = Counter(initial)
    /** The largest position: how far the content reaches past the viewport (maxValue). */
    @JvmField val f: Counter = Counter(Int.MAX_VALUE)
    /** The viewport's size along the scroll. */
    @JvmField val viewportSize: Counter = Counter(0)
    private var accumulator = 0f
    private val scrollInProgress = mutableStateOf(false)
    @JvmField val mutex = ScrollMutex()

    val value: Int get() = a.get()
    val maxValue: Int get() = f.get()
    val canScrollForward: Boolean get() = value < maxValue
    val canScrollBackward: Boolean get() = value > 0
    val isScrollInProgress: Boolean get() = scrollInProgress.value

    /** The scope scroll blocks scroll through. */
    @JvmField val scrollScope: zv5 = zv5 { delta -> dispatchRawDelta(delta) }

    /** Scrolls forward by delta pixels at once, as far as 0 and the maximum allow; returns what was used. */
    fun dispatchRawDelta(delta: Float): Float {
        val absolute = value + delta + accumulator
        val newValue = absolute.coerceIn(0f, maxValue.toFloat())
        val changed = absolute != newValue
        val consumed = newValue - value
        val rounded = consumed.roundToInt()
        a.set(value + rounded)
        accumulator = consumed - rounded
        return if (changed) consumed else delta
    }

    /** scroll under the obfuscated name the app's Kotlin calls. */
    suspend fun e(priority: DispatcherSet, block: suspend zv5.() -> Unit) = scroll(priority, block)

    /** Runs block as the container's one scroll: a scroll already running is cancelled. */
    suspend fun scroll(priority: DispatcherSet = DispatcherSet.Default, block: suspend zv5.() -> Unit) {
        mutex.mutate(priority) {
            scrollInProgress.value = true
            try {
                scrollScope.block()
            } finally {
                scrollInProgress.value = false
            }
        }
    }

    /** Scrolls to the position at once; returns what was used. */
    suspend fun scrollTo(value: Int): Float {
        var used = 0f
        scroll { used = a((value - this@aw5.value).toFloat()) }
        return used
    }

    /** Scrolls to the position over an animation on the frame clock. */
    suspend fun animateScrollTo(value: Int, animationSpec: AnimationSpec<Float> = SpringSpec(stiffness = Spring.StiffnessMediumLow)) {
        scroll {
            var previous = this@aw5.value.toFloat()
            animate(previous, value.toFloat(), 0f, animationSpec) { current, _ ->
                previous += a(current - previous)
            }
        }
    }

    /** Scrolls by delta over an animation, in the compositions' effect context. */
    fun animateScrollInBackground(delta: Float): Job =
        CoroutineScope(CompositionCore.effects ?: (Dispatchers.Main + FrameClock)).launch {
            animateScrollTo((value + delta).roundToInt().coerceIn(0, maxValue))
        }

    /** Lays the content out along the scroll as long as it is, and moves it by the position (the verticalScroll/horizontalScroll node). */
    class ScrollLayoutNode(@JvmField var state: aw5, @JvmField var vertical: Boolean, @JvmField var reverse: Boolean) : LayoutNode2(), l93 {
        override fun c(scope: fw3, measurable: yv3, constraints: Long): ew3 {
            val child = if (vertical) {
                kw0.createConstraints(ConstraintsHolder.minWidth(constraints), ConstraintsHolder.maxWidth(constraints), 0, ConstraintsHolder.Infinity)
            } else {
                kw0.createConstraints(0, ConstraintsHolder.Infinity, ConstraintsHolder.minHeight(constraints), ConstraintsHolder.maxHeight(constraints))
            }
            val placeable = measurable.t(child)
            val width = kw0.constrainWidth(constraints, placeable.width)
            val height = kw0.constrainHeight(constraints, placeable.height)
            val side = if (vertical) height else width
            val max = maxOf(0, (if (vertical) placeable.height else placeable.width) - side)
            state.f.set(max)
            state.viewportSize.set(side)
            if (state.value > max) {
                state.a.set(max)
            }
            return scope.I(width, height, null, th2 { placement ->
                val position = state.value.coerceIn(0, max)
                val moved = if (reverse) position - max else -position
                if (vertical) {
                    (placement as kr4).place(placeable, 0, moved)
                } else {
                    (placement as kr4).place(placeable, moved, 0)
                }
                kotlin.Unit
            })
        }
    }

    /** The element of the scroll node. */
    class ScrollElement(@JvmField val state: aw5, @JvmField val vertical: Boolean, @JvmField val reverse: Boolean) : y34() {
        override fun f(): s34 = ScrollLayoutNode(state, vertical, reverse)

        override fun h(node: s34) {
            val scroll = node as ScrollLayoutNode
            if (scroll.state !== state || scroll.vertical != vertical || scroll.reverse != reverse) {
                scroll.state = state
                scroll.vertical = vertical
                scroll.reverse = reverse
                scroll.invalidateMeasurement()
            }
        }

        override fun equals(other: Any?): Boolean =
            other is ScrollElement && other.state === state && other.vertical == vertical && other.reverse == reverse

        override fun hashCode(): Int = (System.identityHashCode(state) * 31 + vertical.hashCode()) * 31 + reverse.hashCode()
    }

    companion object {
        /** modifier then a scroll of its content along one axis by state (verticalScroll or horizontalScroll). */
        @JvmStatic
        fun scroll(modifier: Modifier2?, state: aw5, vertical: Boolean, reverse: Boolean): Modifier2 {
            val element = ScrollElement(state, vertical, reverse) as Modifier2
            // The content is clipped along the scroll (clipScrollableContainer), so what is scrolled out is not drawn over
            // what lies beside the container.
            return Clip.clip(modifier ?: DefaultModifier.instance, if (vertical) verticalClip else horizontalClip).then(element)
        }

        /** The scroll's clip: its bounds along the scroll, 30 dp more on either side across it (room for a raised child). */
        private fun scrollClip(vertical: Boolean) = Shape { size, _, density ->
            val d = 30f * density.a()
            if (vertical) tj4(-d, 0f, nq0.width(size) + d, nq0.height(size)) else tj4(0f, -d, nq0.width(size), nq0.height(size) + d)
        }

        private val verticalClip = scrollClip(true)
        private val horizontalClip = scrollClip(false)
    }
}

/** ScrollState under the name AnimatedHolder (see aw5 and ScrollState). */
open class AnimatedHolder(initial: Int) : aw5(initial)

/** ScrollState under its own name: the class rememberScrollState makes, so that it passes under each of its names (see aw5). */
open class ScrollState(initial: Int) : AnimatedHolder(initial)
