package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.consumeAsFlow

/**
 * A back gesture's collector (kind 24, PredictiveBackHandler): hands the handler's onBack the gesture's progress as a flow
 * (the back channel's events), which ends when the gesture completes (the channel closes); onBack then runs to its end.
 */
class BackCollectTask(@JvmField val handler: PredictiveBackHandler, continuation: Any?, @JvmField val kind: Int) : BiCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = {
            val channel = handler.backChannel
            if (channel != null) {
                @Suppress("UNCHECKED_CAST")
                val progress = (channel as ReceiveChannel<Any?>).consumeAsFlow()
                val onBack = handler.progressHandler
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> onBack.invoke(progress, cont) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
