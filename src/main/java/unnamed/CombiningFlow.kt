package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombiningFlow<T, R>(
    private val root: Flow<T>,
    private val second: Any?,
    private val transform: Any?,
    private val kind: Int,
) : Flow<R> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<R>) {
        // Kind 0 needs a list of flows and a CombineHolder, 1 a flow and a two-argument suspend
        // lambda, others a MapMemo and one-argument function. A mismatch fails only when collected.
        when (kind) {
            0 -> root.collect(ListCombineCollector(
                collector,
                second as List<Flow<T>>,
                transform as CombineHolder<T, R>,
            ))
            1 -> root.combine(
                second as Flow<T>,
                transform as suspend (T, T) -> R,
            ).collect(collector)
            else -> root.collect(MemoMapCollector(
                collector,
                second as MapMemo<T, R>,
                transform as (T) -> R,
            ))
        }
    }
}
