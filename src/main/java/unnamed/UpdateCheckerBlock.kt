package unnamed

import kotlinx.coroutines.CoroutineScope

/** The update check (automatic, or "Check TV updates"): asks the app backend (ApiCallSuspendLambda kind 12). */
class UpdateCheckerBlock(
    private val checker: ForcedUpdateChecker,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ApiCallSuspendLambda(checker, kind).invoke()
    }
}
