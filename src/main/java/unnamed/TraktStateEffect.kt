package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The Trakt dialog's LaunchedEffect keyed on the connection status (kind 1): while connected, each
 * time the dialog opens, the account's profile and watch totals load (through the view model, which
 * keeps a failure from ending the effect).
 */
class TraktStateEffect(
    @JvmField val viewModel: PlayerViewModel2,
    @JvmField val state: State<*>,
    continuation: Any?,
    @JvmField val kind: Int
) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = {
            if ((state.value as ConnectionSnapshot).status == ConnectionStatus.CONNECTED) {
                viewModel.launch { viewModel.analyticsTracker.refreshProfile() }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
