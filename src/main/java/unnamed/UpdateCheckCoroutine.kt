/*
 * Runs one of four background jobs as a suspend function of a CoroutineScope, picked by variant: 0
 * collects the event bus, 1 runs a DAO block through performSuspending, 2 runs a gated automatic
 * update check, and any other value runs an update check with no gate. Jobs other than 0 swallow
 * ordinary exceptions but rethrow CancellationException, so cancelling the scope still stops them.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import androidx.room.util.performSuspending

/**
 * variant is fixed at construction and picks the branch on every invoke.
 */
class UpdateCheckCoroutine(
    private val app: AppContainer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (this.variant) {
            // Collects the session event flow for as long as the scope lives.
            0 -> this.app.eventBus.events.collect(SessionEventCollector)
            1 -> {
                try {
                    val dao = this.app.database.resourceDao()
                    performSuspending(dao.db, false, true, DaoQueryBlock(13))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // database failures are ignored
                }
            }
            2 -> {
                val updateChecker = this.app.updateChecker
                val sessionState = this.app.settingsStore
                (sessionState.fifth as ReadySignal).await()
                // Starts only after the settings ready signal completes, then waits one more
                // second.
                delay(1000L)
                val autoCheckSetting = (sessionState.sixth as StateFlow<SettingsSnapshot>).value.values["auto_check_update"] as? SettingValue
                // Only the exact text "false" disables; a missing or non-SettingValue entry leaves
                // checks enabled.
                val autoCheckDisabled = autoCheckSetting?.text() == "false"
                // Skip when unavailable, already checking, or (after a first check) disabled or checked within 24 hours.
                if (!this.app.httpClient.isAvailable() || updateChecker.state.value.isChecking ||
                    (this.app.lastUpdateCheck != 0L &&
                        (autoCheckDisabled || System.currentTimeMillis() - this.app.lastUpdateCheck <= 86_400_000L))
                ) {
                    // With a check 10 hours ago, 36,000,000 ms is at most 86,400,000, so this
                    // returns; while lastUpdateCheck is 0, only unavailability or a running check
                    // skips.
                    return
                }
                // Stamped before the check runs, so a failing check still starts a new 24-hour
                // window.
                this.app.lastUpdateCheck = System.currentTimeMillis()
                try {
                    coroutineScope(
                        UpdateCheckerScopeBlock(updateChecker, UpdateCheckerBlock(updateChecker, null, 12), null, 23)
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // update check failures are ignored
                }
            }
            else -> {
                try {
                    val updateChecker = this.app.updateChecker
                    // Has no availability, in-progress or time gate and leaves lastUpdateCheck
                    // unchanged.
                    coroutineScope(
                        UpdateCheckerScopeBlock(updateChecker, UpdateCheckerStep(updateChecker, null, 19), null, 23)
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // update check failures are ignored
                }
            }
        }
    }
}
