package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Effects by kind: 1, AppUtils2.kt's componentLogsDialog's: the dialog closes itself (onClose) once its component is gone (uninstalled). */
class mo0(
    private val component: Component?,
    private val onClose: rh2,
    @Suppress("unused") private val completion: Any?,
    private val kind: Int,
) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        check(kind == 1) { "mo0 kind $kind" }
        val block: suspend () -> Any? = {
            if (component == null) onClose.b()
            Unit
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }
}
