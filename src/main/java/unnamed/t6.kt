package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * AppUtils2.kt's favoriteSourcesButton's effect on the focus-enabled flag: when focus is taken from
 * the screen (focusEnabled false) while the sources dialog is open, the dialog closes and the
 * latest open-change callback (onOpenChange, a state) is told false.
 */
class t6(
    private val focusEnabled: Boolean,
    private val isOpen: d94,
    private val onOpenChange: nd6,
    @Suppress("unused") private val completion: Any?,
) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Any? = {
            if (!focusEnabled && isOpen.value == true) {
                isOpen.value = false
                (onOpenChange.value as th2).a(false)
            }
            Unit
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }
}
