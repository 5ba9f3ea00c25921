package unnamed

import kotlinx.coroutines.CoroutineScope

/** The update check run on start without gating: looks for a forced update. */
class UpdateCheckerStep(
    private val checker: ForcedUpdateChecker,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        checker.checkForcedUpdate()
    }
}
