// Stands in for Compose foundation's drag-gesture detector as a text field's pointer handler launches it under the name
// SessionTrackerCoroutine (SuspendTaskBlock variant 2: the pointer scope, the selection's drag observer); the TV host sends no
// pointer events (see uj6), so there is no gesture to wait for and it ends.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SessionTrackerCoroutine(
    @Suppress("UNUSED_PARAMETER") pointerScope: Any?,
    @Suppress("UNUSED_PARAMETER") observer: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
