package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// The search screen's effects and callbacks (UiUtils.SearchContent and SearchResultsSection).

/** Runs block as the body of a suspend lambda called with (scope, continuation). */
@Suppress("UNCHECKED_CAST")
private fun runSuspend(continuation: Any?, block: suspend () -> Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

@Suppress("UNCHECKED_CAST")
private fun focusedOf(focused: MutableValueHolder): Boolean = focused.value as Boolean? ?: false

/**
 * A results section's entrance (kind 0: the layer block, which draws it with the transition's alpha and scale;
 * kind 1: the placement callback, which marks it laid out so that its fade starts).
 */
class ColumnStateLambda(@JvmField val transition: TransitionState, @JvmField val kind: Int) : Callback {
    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            val layer = p1 as Controller2
            layer.setAlpha(transition.alpha.value)
            layer.setScaleX(transition.scale.value)
            layer.setScaleY(transition.scale.value)
        } else if (transition.index.get() == 0) {
            transition.index.set(1)
        }
        return Unit
    }
}

/** updateTransition for a results section: once laid out, it fades in, later sections a little after earlier ones. */
object SearchTransitions {
    @JvmStatic
    fun update(people: Boolean, index: Int, composer: Composer): TransitionState {
        var remembered = composer.rememberedValue()
        if (remembered === ComposerEmptyValue.EMPTY) {
            remembered = TransitionState()
            composer.updateRememberedValue(remembered)
        }
        val transition = remembered as TransitionState
        val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
            snapshotFlow { transition.index.get() }.first { it > 0 }
            transition.alpha.snapTo(0f)
            delay(40L * index.coerceIn(0, 8))
            transition.alpha.animateTo(1f, tween(220))
        }
        @Suppress("UNCHECKED_CAST")
        MediaUtils.launchedEffectOneKey(block as Function2<Any?, Any?, Any?>, composer, people)
        return transition
    }
}

/**
 * The item the results would give focus to (kind 10, a derived state): the last focused result while it is still
 * shown, else the first shown result, else null.
 */
class CombinedStateLambda(@JvmField val state: MutableValueHolder, @JvmField val lastFocused: MutableValueHolder, @JvmField val kind: Int) : Supplier2 {
    override fun invoke(): Any? {
        val shown = state.value as SearchState
        val items = shown.groups.flatMap { (it as SearchGroup).items }
        val focused = lastFocused.value
        return if (focused != null && items.contains(focused)) focused else items.firstOrNull()
    }
}

/** A result's focus callback (kind 12): while the screen has focus, the focused result is remembered. */
class FocusChangeLambda(@JvmField val focused: MutableValueHolder, @JvmField val lastFocused: MutableValueHolder, @JvmField val kind: Int) : Callback {
    override fun invoke(p1: Any?): Any? {
        if (focusedOf(focused)) {
            lastFocused.value = p1
        }
        return Unit
    }
}

/** The search screen's back (kind 2): a scrolled list goes back to its top first; at the top, back leaves. */
class ScrollToTopLambda(
    @JvmField val fling: FlingController,
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val listState: Scheduler,
    @JvmField val onBack: Supplier2,
    @JvmField val focused: MutableValueHolder,
    @JvmField val kind: Int,
) : Supplier2 {
    override fun invoke(): Any? {
        if (listState.h() > 0 || listState.i() > 0) {
            fling.cancelPending()
            scope.launch { listState.animateScrollToItem(0) }
        } else {
            onBack.invoke()
        }
        return Unit
    }
}

/** LaunchedEffect(focused): when the screen loses focus, the open side section closes. */
class FocusSectionEffect(
    @JvmField val section: SearchSection?,
    @JvmField val onSectionChange: Callback,
    @JvmField val lifecycle: Payload?,
    @JvmField val focused: MutableValueHolder,
    continuation: Any?,
) : BiCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? = runSuspend(p2) {
        if (!focusedOf(focused) && section != null) {
            onSectionChange.invoke(null)
        }
    }
}

/** LaunchedEffect(listState, offset, focused) (kind 2): tells onScroll how far the list is scrolled, up to the offset (the main screen's scroll value, a float). */
class ScrollEffect(
    @JvmField val focused: MutableValueHolder,
    @JvmField val fling: FlingController,
    @JvmField val listState: Scheduler,
    @JvmField val offsetPx: Float,
    @JvmField val onScroll: MutableValueHolder,
    continuation: Any?,
    @JvmField val kind: Int,
) : BiCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? = runSuspend(p2) {
        if (focusedOf(focused)) {
            snapshotFlow { if (listState.h() > 0) offsetPx else minOf(listState.i().toFloat(), offsetPx) }
                .distinctUntilChanged()
                .collect { (onScroll.value as Callback).invoke(it) }
        }
    }
}

/** LaunchedEffect(z, focused) (kind 2): when the screen enters that mode, auto-scrolling stops and the list goes to its top. */
class ModeEffect(
    @JvmField val mode: Boolean,
    @JvmField val fling: FlingController,
    @JvmField val listState: Scheduler,
    @JvmField val focused: MutableValueHolder,
    continuation: Any?,
    @JvmField val kind: Int,
) : BiCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? = runSuspend(p2) {
        if (mode) {
            fling.cancelPending()
            listState.scrollToItem(0)
        }
    }
}

/** LaunchedEffect(query, sources, people): a new search drops the pending auto-scroll of the old results. */
class FlingResetEffect(@JvmField val fling: FlingController, continuation: Any?, @JvmField val kind: Int) : BiCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? = runSuspend(p2) {
        fling.cancelPending()
    }
}

/** The results' focus target per search (query, sources, people), kept while the screen is composed. */
object SearchResultsEffects {
    @JvmStatic
    fun track(key: SearchKey, displayState: ReadableState, composer: Composer, changed: Int) {
        var remembered = composer.rememberedValue()
        if (remembered === ComposerEmptyValue.EMPTY) {
            remembered = HashMap<SearchKey, Any?>()
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val targets = remembered as HashMap<SearchKey, Any?>
        val value = displayState.value
        MediaUtils.sideEffect({ targets[key] = value; Unit }, composer)
    }
}
