/*
 * Runs one of four suspend tasks for a WebDavSyncManager, chosen by the variant fixed at
 * construction. Variant 0 collects the sync settings state. Variant 1 waits on the manager's
 * channel and then follows settings derived from the app data store. Variant 2 returns a hex
 * string of a SHA-256 digest. Any other value loads the config into the UI state, or records a
 * blocking error and rethrows. A blocking error set before the wait in variant 1 returns stops
 * that variant from collecting.
 */
package unnamed

import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.distinctUntilChanged

class BackupConfigLoader(
    private val owner: WebDavSyncManager,
    private val variant: Int
) {
    suspend operator fun invoke(): Any? {
        return when (variant) {
            0 -> owner.syncSettings.state.collect(SyncStateCollector(12, owner))
            // Waits for the manager to start, then follows the stored settings unless startup failed.
            1 -> {
                try {
                    // Cancellation is rethrown so the coroutine still cancels, but any other
                    // failure of the wait ends the task quietly with Unit.
                    owner.channel.wait()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    return Unit
                }
                if (owner.blockingError == null) {
                    val latest = ValueBox(0)
                    val data = owner.app.dataStore.data
                    // distinctUntilChanged drops repeated equal settings, so only real changes
                    // reach the change flow and the collector.
                    val settings = SettingsFlow(6, data, owner).distinctUntilChanged()
                    val changes = SettingsChangeFlow(settings, SettingsChangeAction(owner, null), 1)
                    changes.collect(SettingsCollector(10, latest, owner))
                }
                Unit
            }
            // Hex-encoded SHA-256 of the local backup data.
            2 -> {
                val fingerprint = owner.computeLocalFingerprint()
                val digest = MessageDigest.getInstance("SHA-256")
                val bytes = owner.webDavClient(fingerprint.backupDataRef).toByteArray(Charsets.UTF_8)
                val bs = digest.digest(bytes)
                // Each byte becomes two lowercase hex digits, and a negative byte is formatted as
                // unsigned, so -1 gives "ff". The 32-byte digest yields a 64-character string.
                bs.joinToString("") { String.format("%02x", it) }
            }
            else -> {
                try {
                    val config = owner.loadConfig()
                    owner.uiState.value = owner.uiState.value.copy(
                        configSummary = config.summary(),
                        statusLine = owner.statusLine()
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // The exception message fills the {0} slot; the text is kept on the owner as
                    // well as shown.
                    owner.blockingError = localizedFormat(
                        "\u5907\u4efd\u914d\u7f6e\u65e0\u6cd5\u8bfb\u53d6\uff0c\u8bf7\u91cd\u542f\u540e\u91cd\u8bd5\uff1a{0}",
                        "The backup configuration cannot be read. Restart and retry: {0}",
                        e.message
                    )
                    owner.uiState.value = owner.uiState.value.copy(
                        errorMessage = owner.blockingError,
                        statusLine = owner.statusLine()
                    )
                    // Rethrown after the UI state is updated, so the caller also sees the failure.
                    throw e
                }
                Unit
            }
        }
    }
}
