package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Produces one value from candidates, timestamp and threshold for a produceState call.
 */
class ValueLoader(
    private val candidates: List<Any?>,
    private val timestamp: Long,
    private val threshold: Float
) : suspend ProduceStateScope<Any?>.() -> Unit {

    /**
     * The state keeps its initial value until the computation returns.
     */
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        // Computed off the main thread, then published as the produced state
        scope.value = withContext(Dispatchers.Default, ValueComputation(candidates, timestamp, threshold))
    }
}
