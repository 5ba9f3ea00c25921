/*
 * Sends a report built from an optional key to the repository's event channel, choosing the report
 * type by variant.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ReportSender(
    val repository: ReportRepository,
    val key: String?,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (variant == 0) {
            val events = repository.events
            if (events != null) {
                val event = if (key != null) TextReport(key) else EmptyReport
                events.send(event)
            } else {
                // Without an event channel the key goes straight to the fallback.
                repository.fallback.submit(key)
            }
        } else {
            // Other variants drop the report when no channel exists.
            val events = repository.events ?: return
            events.send(DraftReport(key, null))
        }
    }
}
