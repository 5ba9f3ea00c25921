// Stands in for kotlinx.coroutines.channels.awaitClose under the renamed name ProducerScopes.awaitClosed.
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

object ProducerScopes {
    /** Suspends until the producer's channel is closed, then runs onClose. */
    suspend fun awaitClosed(producer: ProducerScope<*>, onClose: () -> Any?) {
        producer.awaitClose { onClose() }
    }
}
