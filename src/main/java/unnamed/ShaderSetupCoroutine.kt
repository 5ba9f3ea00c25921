/*
 * Casts the delegate's primary to SuspendFlow2 and passes it the source and target; any other type
 * throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ShaderSetupCoroutine(
    private val scope: PlayerDelegate,
    private val source: ShaderSource,
    private val target: ShaderTarget,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (scope.primary as SuspendFlow2).handle(source, target)
    }
}
