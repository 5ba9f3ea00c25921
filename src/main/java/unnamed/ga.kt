package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The AI services list's focus effect (SettingsPanelContent variant 5), run when the pending key changes: the entry
 * just added ([pending] holds its key) gets focus once the list ([results]) shows it, tried each frame for up to a
 * second; when it never shows, the "ai-add" button gets focus. The pending key is cleared either way (as
 * RetryCoroutine's variant 0 does it).
 */
class ga(
    @JvmField val focus: qe2,
    @JvmField val pending: d94,
    @JvmField val results: nd6,
    completion: Any?,
) : SuspendEffect(), hi2 {
    override fun l(p1: Any?, p2: Any?): Any? = invoke(p1, p2)

    override fun invoke(p1: Any?, p2: Any?): Any? = super<SuspendEffect>.invoke(p1, p2)

    override suspend fun run(scope: CoroutineScope) {
        val key = pending.value as String? ?: return
        val focused = withTimeoutOrNull(1000L) {
            while (!focus.j(key)) {
                FrameClocks.clockOf(scope.coroutineContext).awaitFrame { it }
            }
            true
        }
        if (focused == null) {
            focus.j("ai-add")
        }
        pending.value = null
    }
}
