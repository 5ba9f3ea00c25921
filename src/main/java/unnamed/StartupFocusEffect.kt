package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The startup failure dialog's effect (StartupScreenLambda, keyed on the failure message and the
 * pending restore target): after the next frame its retry action takes the focus, unless a restore
 * waits for confirmation (its sheet holds the focus then).
 */
class StartupFocusEffect(
    private val target: PersistentValueState,
    @Suppress("unused") private val message: MutableValueHolder,
    private val pending: MutableValueHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : hi2 {
    suspend fun run() {
        FrameClocks.clockOf(coroutineContext).awaitFrame(BundleRequest(1))
        if (pending.value == null) {
            target.commit("retry")
        }
    }

    override fun l(p1: Any?, p2: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?, Any?) -> Any?)(p1, p2)
    }
}
