/*
 * Passes each emitted value on to the next collector only when the gate's refreshIfNeeded returns
 * true for the batch's source and items; index chooses whether the value is read as CandidateBatch
 * or CandidateBatchAlt.
 */
package unnamed

class ChainedSuspendInvoker(
    val next: Collector<Any?>,
    val gate: CachedMediaRepository,
    val index: Int,
) : Collector<Any?> {

    override suspend fun emit(value: Any?) {
        if (index == 0) {
            val batch = value as CandidateBatch
            if (!gate.refreshIfNeeded(ConnectedSource(batch.entry.source.id), batch.items)) return
        } else {
            val batch = value as CandidateBatchAlt
            if (!gate.refreshIfNeeded(ConnectedSource(batch.source.id), batch.items)) return
        }
        next.emit(value)
    }
}
