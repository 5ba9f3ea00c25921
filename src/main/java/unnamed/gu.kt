package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Effects by kind: 1, AppUtils2.kt's componentLogsDialog's, run when the logs, the at-end flag or
 * the pending logs change: at the end of the list (or with nothing shown yet) the newest logs are
 * shown and none wait; scrolled up, they wait as pending so the lines being read do not move.
 */
class gu(
    private val logs: nd6,
    private val pending: d94,
    private val atEnd: nd6,
    private val displayed: d94,
    @Suppress("unused") private val completion: Any?,
    private val kind: Int,
) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        check(kind == 1) { "gu kind $kind" }
        val block: suspend () -> Any? = {
            val current = logs.value as List<*>? ?: emptyList<Any?>()
            if (atEnd.value == true || (displayed.value as List<*>).isEmpty()) {
                displayed.value = current
                pending.value = null
            } else if (current != displayed.value) {
                pending.value = current
            }
            Unit
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }
}
