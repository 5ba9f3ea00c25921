package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Launched blocks by kind: 0, gives focus back to the button that opened a dialog (AppUtils2.kt's resetState), once the dialog's frame has passed. */
class t62(
    private val focusRequester: re2,
    @Suppress("unused") private val completion: Any?,
    private val kind: Int,
) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        check(kind == 0) { "t62 kind $kind" }
        val block: suspend () -> Any? = {
            kotlinx.coroutines.yield()
            focusRequester.requestFocus()
            Unit
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }
}
