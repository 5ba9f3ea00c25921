package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The two action flows a holder's state follows: collector variant 1 takes the first, variant 2 the second. */
class ActionFlow(@JvmField val first: Flow<Any?>, @JvmField val second: Flow<Any?>)

/** Collects one of the action flows (variant 1 or 2), marking the holder changed at each action. */
class ActionFlowCollector(
    private val flow: ActionFlow,
    private val holder: StateHolder,
    private val completion: Any?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (if (variant == 1) flow.first else flow.second).collect { holder.changed = true }
    }
}
