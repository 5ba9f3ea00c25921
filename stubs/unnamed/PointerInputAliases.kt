// Stands in for Compose's pointer-input names the pointer-input coroutine (CoroutineScope3) uses: Dispatcher2 is the served
// PointerEventPass, PointerTimeoutException the served PointerEventTimeoutCancellationException, InputConfiguration the
// view configuration a layout node keeps (InsetsConfig), and TimeoutCancelled the cause a finished timeout's timer is
// cancelled with (Compose's internal CancelTimeoutCancellationException).
package unnamed

import kotlinx.coroutines.CancellationException

typealias Dispatcher2 = androidx.compose.ui.input.pointer.PointerEventPass

typealias PointerTimeoutException = androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException

typealias InputConfiguration = InsetsConfig

object TimeoutCancelled : CancellationException("The timeout's block has finished")
