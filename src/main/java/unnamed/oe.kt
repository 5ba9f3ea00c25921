package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The player side panel's focus effects (SettingsPanelContent variant 3), by kind: [panel] is the
 * panel's name, [focus] the focus registry, [keys] what the effect is keyed on, [player] the
 * controller. Kind 21 runs when the panel opens or its items change: after a frame, the item
 * focused last gets focus back if the panel shows it, else the panel's Close button. Kind 22 runs
 * when the danmaku search's result titles change: the first title ("dm-title:" key) gets focus.
 */
class oe(
    @JvmField val panel: Any?,
    @JvmField val focus: qe2,
    @JvmField val keys: Any?,
    @JvmField val player: Any?,
    completion: Any?,
    @JvmField val kind: Int,
) : SuspendEffect(), hi2 {
    override fun l(p1: Any?, p2: Any?): Any? = invoke(p1, p2)

    override fun invoke(p1: Any?, p2: Any?): Any? = super<SuspendEffect>.invoke(p1, p2)

    override suspend fun run(scope: CoroutineScope) {
        when (kind) {
            21 -> {
                FrameClocks.clockOf(scope.coroutineContext).awaitFrame { it }
                val last = focus.f
                if (last == null || !focus.j(last)) {
                    focus.j("panel-close")
                }
            }
            22 -> {
                val first = (keys as? List<*>)?.firstOrNull() as? String ?: return
                FrameClocks.clockOf(scope.coroutineContext).awaitFrame { it }
                focus.j(first)
            }
            else -> throw IllegalStateException("oe kind $kind")
        }
    }
}
