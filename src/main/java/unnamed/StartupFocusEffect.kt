package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The startup failure dialog's effect (StartupScreenLambda, keyed on the action to focus and the
 * pending restore target): after the next frame that action (the message holder's key) takes the focus
 * (retry; restore after the confirm's Cancel, exit after its Confirm), unless a restore waits for
 * confirmation (its sheet holds the focus then).
 */
class StartupFocusEffect(
    private val target: PersistentValueState,
    private val message: MutableValueHolder,
    private val pending: MutableValueHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : hi2 {
    suspend fun run() {
        FrameClocks.clockOf(coroutineContext).awaitFrame(BundleRequest(1))
        if (pending.value == null) {
            target.commit(message.value as String?)
        }
    }

    override fun l(p1: Any?, p2: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?, Any?) -> Any?)(p1, p2)
    }
}
