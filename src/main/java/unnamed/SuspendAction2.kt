/*
 * Runs one of two suspend steps of a PollingFlow inside a coroutine scope. The three-argument
 * constructor selects applying the transform to a single value. The two-argument one selects
 * collecting the upstream flow through an UpstreamCollector, which is handed a fresh holder for
 * the latest value.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SuspendAction2 private constructor(
    val variant: Int,
    val owner: PollingFlow,
    val collector: FlowCollector<Any?>,
    val input: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(owner: PollingFlow, collector: FlowCollector<Any?>, input: Any?) : this(0, owner, collector, input)

    constructor(owner: PollingFlow, collector: FlowCollector<Any?>) : this(1, owner, collector, null)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // Applies the transform to a single upstream value.
            0 -> owner.transform(collector, input)
            // Collects the upstream flow within this scope.
            else -> {
                val latest = Ref.ObjectRef<Any?>()
                owner.upstream.collect(UpstreamCollector(latest, scope, owner, collector, 0))
            }
        }
    }
}
