/*
 * Dispatches each emitted flow value to one of several behaviours picked by the integer kind set
 * at construction. The untyped slots first, second and third are cast back to the types that
 * behaviour expects, so a constructor and its branch must agree on slot order or emit fails at the
 * cast. The dedicated constructors fix kinds 4, 5, 6 and 9, and the four-argument one takes any
 * kind. Kind 3 hands off to forwardIfNewer, and any kind outside 0 to 8, 9 included, goes to
 * runUndispatched.
 */
package unnamed

import java.util.ArrayList
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collector whose behaviour is chosen by [kind]; the three slots hold the state that kind needs.
 */
@Suppress("UNCHECKED_CAST")
class MultiStepCollector : FlowCollector<Any?> {
    private val kind: Int
    private val first: Any?
    private val third: Any?
    private val second: Any?

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        kind = 9
        first = context
        second = contextElementsOf(context)
        // Wrapped as a suspend lambda because the fallback branch of emit casts third to that
        // function type, not to FlowCollector.
        val emitDownstream: suspend (Any?) -> Unit = { downstream.emit(it) }
        third = emitDownstream
    }

    /**
     * Kind 3 slots: first is the filter, second a WeakHashMap of the latest time per source, third
     * the downstream. Example: after time 100 from a source, another 100 is dropped and 101 is
     * forwarded.
     */
    suspend fun forwardIfNewer(update: ItemUpdate) {
        val lastSeen = second as WeakHashMap<Any?, Long>
        val accepted = UpdateFilter.accepts(first as UpdateFilter, update.item.id.entry, update.tags)
        if (accepted) {
            val time = update.time
            val source = update.source
            val last = lastSeen[source]
            // Only forward updates newer than the last one seen from the same source.
            if (time > (last ?: Long.MIN_VALUE)) {
                lastSeen[source] = update.time
                val downstream = third as FlowCollector<Any?>
                downstream.emit(update.item)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val page = value as CatalogPage
                val lastRowIds = second as ValueRef
                val state = first as ValueRef
                val rows = page.rows
                val sections = page.sections
                val rowIds = rows.map { it.id }
                val current = state.value as CatalogState
                // The old layout is kept only when sections is the very same instance and the row
                // ids equal the previous emission's; otherwise a new layout is built from the old
                // one.
                val layout = if (sections === current.page.sections && lastRowIds.value == rowIds) {
                    current.layout
                } else {
                    CatalogLayout(sections, rowIds, current.layout)
                }
                lastRowIds.value = rowIds
                state.value = CatalogState(page, layout)
                (third as FlowCollector<Any?>).emit(state.value)
            }
            // When enabled, first becomes the result of the function held in third applied to the
            // two positions; when disabled it is forced to false.
            1 -> {
                val enabled = value as Boolean
                val positions = second as PairedState
                (first as MutableValue).value = if (enabled) {
                    ((third as ObservedValue).value as (Any?, Any?) -> Boolean)(
                        positions.primary.current(),
                        positions.secondary.value,
                    )
                } else {
                    false
                }
            }
            2 -> {
                val interaction = value as Interaction
                val node = third as IndicationNode
                val hovers = first as ArrayList<Any?>
                val presses = second as ArrayList<Any?>
                when (interaction) {
                    is HoverStart -> hovers.add(interaction)
                    is HoverEnd -> hovers.remove(interaction.start)
                    is PressStart -> presses.add(interaction)
                    is PressEnd -> presses.remove(interaction.press)
                    is PressCancel -> presses.remove(interaction.press)
                }
                val hovered = hovers.isNotEmpty()
                val pressed = presses.isNotEmpty()
                // Node state and redraw change only when the any-hover or any-press flag flips:
                // with two presses active, ending one leaves pressed true and does nothing.
                if (hovered != node.hovered || pressed != node.pressed) {
                    node.hovered = hovered
                    node.pressed = pressed
                    node.updateState()
                    invalidateDraw(node)
                }
            }
            3 -> forwardIfNewer(value as ItemUpdate)
            4 -> {
                val selectedKey = first as ValueRef
                // ids starts as the constructor's list; if keepSelection is false it is emitted
                // unchanged.
                var ids = second as List<Any?>
                val downstream = third as FlowCollector<Any?>
                val page = value as CatalogPage
                if (page.keepSelection) {
                    val key = selectedKey.value as String?
                    val resolved = if (key != null) page.sectionKeyFor(key) else null
                    var section = page.sections.firstOrNull { it.key == resolved }
                    if (section == null) {
                        // Fall back to the first section that still contains one of the current ids.
                        section = page.sections.firstOrNull { candidate ->
                            candidate.items.any { ids.contains(it.id) }
                        }
                    }
                    // With no matching section, selectedKey keeps its old value and an empty id
                    // list is emitted.
                    if (section != null) {
                        selectedKey.value = section.key
                    }
                    ids = (section?.items ?: emptyList()).map { it.id }
                }
                downstream.emit(ids)
            }
            5 -> {
                val downstream = third as FlowCollector<Any?>
                val matched = first as FlagRef
                // Drops values while the predicate holds; the first value it rejects sets matched,
                // after which every value passes unchecked. matched lives outside this collector,
                // so the switch stays flipped for anyone sharing it.
                if (matched.value) {
                    downstream.emit(value)
                } else if (!(second as suspend (Any?) -> Boolean)(value)) {
                    matched.value = true
                    downstream.emit(value)
                }
            }
            6 -> {
                val downstream = third as FlowCollector<Any?>
                // The set is only type-checked; each emission reruns block through Refresher and
                // emits its result.
                value as Set<*>
                val source = first as RefreshSource
                val block = second as suspend () -> Any?
                downstream.emit(Refresher.refresh(block, source, true, false))
            }
            7 -> {
                value as Signal
                // Visibility is re-read from the lambda on every signal, then the banner shows
                // third as its text or hides.
                val visible = (first as () -> Boolean)()
                val banner = second as Banner
                if (visible) {
                    banner.show(third as String)
                } else {
                    banner.hide()
                }
            }
            8 -> {
                val scope = first as CoroutineScope
                val animated = second as AnimatedValue
                val curve = third as AnimationCurve
                // Each value starts its own animation in scope; emit returns without waiting for
                // it.
                scope.launch {
                    animated.animateTo(value, curve)
                }
            }
            else -> runUndispatched(first as CoroutineContext, value, second, third as suspend (Any?) -> Unit)
        }
    }

    constructor(downstream: FlowCollector<Any?>, currentIds: List<Any?>, selectedKey: ValueRef) {
        kind = 4
        third = downstream
        second = currentIds
        first = selectedKey
    }

    constructor(matched: FlagRef, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) {
        kind = 5
        first = matched
        third = downstream
        second = predicate
    }

    /**
     * Lets callers choose the kind directly; the slots must be in the order that kind's branch
     * casts them.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(downstream: FlowCollector<Any?>, source: RefreshSource, block: suspend () -> Any?) {
        kind = 6
        third = downstream
        first = source
        second = block
    }
}
