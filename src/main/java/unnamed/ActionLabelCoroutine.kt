/*
 * Runs one of two coroutine bodies picked by variant. Variant 0 finds the sections whose entries
 * have left the DetailState's localErrors since the last run. If the current route is "retry:"
 * plus one of those sections, it swaps that route for a follow-up route, waits one frame and
 * navigates there. Any other variant, when enabled, collects a distinct flow built from a
 * ListenerBundle into a SyncBlock2. l runs that body through a two-argument call.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class ActionLabelCoroutine(
    private val variant: Int,
    private val enabled: Boolean,
    private val isPlayback: Boolean,
    private val dataFlow: MutableValueHolder,
    private val flow: MutableValueHolder?,
    private val state: Any?,
    private val request: Any?,
    private val itemList: Any?,
) : hi2 {
    /** The home hero's label coroutine (HeroRowContent): variant 1, with the continuation it is started with. */
    constructor(enabled: Boolean, isPlayback: Boolean, dataFlow: MutableValueHolder, flow: MutableValueHolder?, state: Any?, request: Any?,
        itemList: Any?, completion: Any?) : this(1, enabled, isPlayback, dataFlow, flow, state, request, itemList)

    override fun l(p1: Any?, p2: Any?): Any? {
        // The suspend block is invoked through a plain two-argument function type, so p1 fills the
        // scope slot and p2 the slot after it.
        val block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?, Any?) -> Any?)(p1, p2)
    }

    suspend fun run() {
        if (variant == 0) {
            val previous = state as MutableValueHolder
            val session = request as PersistentValueState
            // Sections that were present on the last run but are gone now
            val set = (previous.value as Set<*>) - (dataFlow.value as DetailState).localErrors.keys
            // The baseline is saved before any early return, so every run compares against the
            // previous run. Example: previous {episodes, related} and now {related} gives set
            // {episodes}.
            previous.value = (dataFlow.value as DetailState).localErrors.keys.toSet()
            val label = session.currentRoute ?: return
            val key = label.removePrefix("retry:")
            // It acts only when enabled, the route is "retry:<key>" and that key's error just
            // cleared. For example, "retry:seasons" acts after "seasons" drops out.
            if (!enabled || label.startsWith("retry:").not() || key !in set) return
            val second = when (key) {
                "episodes", "episodeMetadata", "seasons" ->
                    (dataFlow.value as DetailState).episode?.identity?.let { "episode:${MediaKeys.keyOf(it)}" }
                "related", "collections" ->
                    ((itemList as List<*>).firstOrNull() as MediaItem?)?.identity?.let { "related:${MediaKeys.keyOf(it)}" }
                else -> null
            }
            // This fallback is used when the section is unmatched or no episode or first related
            // item with an identity exists.
            val feature = second ?: if (isPlayback) "play" else "more"
            session.replaceRoute(label, feature)
            FrameClocks.clockOf(coroutineContext).awaitFrame(BundleRequest(1))
            // It navigates only if nothing replaced the route during the frame.
            if (session.currentRoute == feature) session.goTo(feature)
        } else {
            // A nonzero variant with enabled false finishes without collecting.
            if (enabled) {
                BuildersKt2.distinct(
                    rc5.M(
                        ListenerBundle(
                            isPlayback,
                            dataFlow,
                            flow,
                            state as MutableValueHolder,
                            request as MutableValueHolder,
                        )
                    )
                ).collect(SyncBlock2(itemList as MutableValueHolder, 5))
            }
        }
    }
}
