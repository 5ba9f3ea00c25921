/*
 * Runs a config backup ten seconds after start, then again at the configured interval until the
 * scope is no longer active. runOnce does a single backup. Each run builds a fresh ConfigSyncTask
 * and drops any throwable it raises.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private class SyncRetryCoroutine(
    private val owner: WebDavSyncManager,
) {
    suspend fun run(scope: CoroutineScope) {
        delay(10_000)
        if (!scope.isActive) return
        try {
            owner.runBackupOperation(ConfigSyncTask(null, owner, null))
        } catch (ignored: Throwable) {
        }
        // Repeat at the configured interval (at least one minute); failures wait for the next round.
        while (true) {
            // The interval is read again each round, so a change applies from the next wait; for
            // example, 0 becomes 1, which gives 60,000 ms.
            val intervalMs = owner.uiState.value.config.intervalMinutes
                .coerceAtLeast(1)
                .toLong() *
                60_000L
            delay(intervalMs)
            if (!scope.isActive) return
            try {
                owner.runBackupOperation(ConfigSyncTask(null, owner, null))
            } catch (ignored: Throwable) {
            }
        }
    }

    suspend fun runOnce() {
        try {
            owner.runBackupOperation(ConfigSyncTask(null, owner, null))
        } catch (ignored: Throwable) {
        }
    }
}
