package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/** A SerialJobRunner's new job (AppSuspendTask mode 7): it first cancels the job it replaces and waits for its end. */
class SerialJobTask(
    private val previous: Job?,
    @Suppress("UNUSED_PARAMETER") runner: SerialJobRunner,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
    }
}
