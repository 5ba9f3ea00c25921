package unnamed

import kotlinx.coroutines.CoroutineScope

/** The automatic update check: looks for a forced update. */
class UpdateCheckerBlock(
    private val checker: ForcedUpdateChecker,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        checker.checkForcedUpdate()
    }
}
