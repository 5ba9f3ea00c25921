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
) {
    suspend fun run() {
        if (variant == 0) {
            val previous = state as ClickAction
            val session = request as PersistentValueState
            // Sections that were present on the last run but are gone now
            val set = (previous.value as Set<*>) - (dataFlow.value as DetailState).sectionStates.keys
            // Remembered for the next run, so a removed section triggers at most once.
            previous.value = (dataFlow.value as DetailState).sectionStates.keys.toSet()
            val label = session.currentRoute ?: return
            val key = label.removePrefix("retry:")
            // Acts only when enabled, on a "retry:" route whose section just disappeared, e.g.
            // "retry:seasons" after "seasons" leaves sectionStates.
            if (!enabled || label.startsWith("retry:").not() || key !in set) return
            val second = when (key) {
                "episodes", "episodeMetadata", "seasons" ->
                    (dataFlow.value as DetailState).currentEpisode?.itemId?.let { "episode:${it.asKey()}" }
                "related", "collections" ->
                    ((itemList as List<*>).firstOrNull() as ListItem?)?.itemId()?.let { "related:${it.asKey()}" }
                else -> null
            }
            // With no episode or related item to point at, fall back to "play" for playback, else
            // "more".
            val feature = second ?: if (isPlayback) "play" else "more"
            session.replaceRoute(label, feature)
            CoroutineHelper.frameClock(coroutineContext).awaitFrame(BundleRequest(1))
            // After one frame, navigate only if the replaced route is still current.
            if (session.currentRoute == feature) session.goTo(feature)
        } else {
            // Other variants collect distinct changes only when enabled; otherwise they return at
            // once.
            if (enabled) {
                BuildersKt2.distinct(
                    ResultUtils.observe(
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
