/*
 * After a fixed delay, emits the value through the source and then records the same value on the
 * owner.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedAssignTask(
    private val source: EventEmitter,
    private val value: EmittedValue,
    private val owner: OwnerState,
    private val caseId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(DelayConstants.DELAY_MILLIS)
        source.emit(value)
        // Only caseId 0 writes primaryValue; any other id, negatives included, writes
        // secondaryValue.
        when (caseId) {
            0 -> owner.primaryValue = value
            else -> owner.secondaryValue = value
        }
    }
}
