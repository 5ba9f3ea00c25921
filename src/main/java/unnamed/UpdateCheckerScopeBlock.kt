package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Runs one update check step with the checker marked as checking, clearing the mark however it ends. */
class UpdateCheckerScopeBlock(
    private val checker: ForcedUpdateChecker,
    private val step: suspend (CoroutineScope) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        checker.stateFlow.update { it.copy(isChecking = true) }
        try {
            step(scope)
        } finally {
            checker.stateFlow.update { it.copy(isChecking = false) }
        }
    }
}
