/*
 * Works as a suspend function object that chooses one of five actions by caseIndex. It casts
 * receiver and input to the types that case needs, so a mismatched pair throws ClassCastException.
 * The persist flag is passed to each action, where it acts as a save or hide flag, and it changes
 * the message shown after a connection test. Index 4, or any value outside 0 to 3, runs the WebDAV
 * verification.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class SuspendActionRunner(
    private val receiver: Any,
    private val input: Any,
    private val persist: Boolean,
    completion: Any?,
    private val caseIndex: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (caseIndex) {
            0 -> restartComponent()
            1 -> restoreUpload()
            2 -> setHiddenResource()
            3 -> testConnection()
            else -> verifyWebDav()
        }
    }

    private suspend fun restartComponent() {
        val vm = receiver as ComponentScreenViewModel
        vm.manager.restartComponent(input as String, persist)
    }

    private suspend fun restoreUpload() {
        val backup = receiver as ByteArray
        val webDavManager = input as WebDavSyncManager
        // 33554432 bytes is 32 × 1024 × 1024, which is 32 MiB. A backup of exactly that size is
        // accepted, and one more byte is rejected.
        if (backup.isEmpty() || backup.size > 33554432) {
            Errors.error(AppUtils.getLocalizedString("备份文件为空或超过 32 MiB", "The backup file is empty or larger than 32 MiB"))
            return
        }
        val fingerprint = webDavManager.computeLocalFingerprint()
        // If the coroutine was cancelled while the fingerprint was being computed, this throws
        // before the remote config is applied.
        currentCoroutineContext().ensureActive()
        webDavManager.applyRemoteConfig(
            backup,
            persist,
            fingerprint,
            false,
            SyncConstants.syncCategories,
        )
        // Retry until the new state is applied atomically.
        val state = webDavManager.uiState
        while (true) {
            val current = state.value
            // copy keeps every other field of the current state and replaces only the message.
            val updated = current.copy(
                message = AppUtils.getLocalizedString("手机上传的备份已还原", "The backup uploaded from the phone was restored")
            )
            if (state.compareAndSet(current, updated)) break
        }
    }

    private suspend fun setHiddenResource() {
        val vm = receiver as LibraryManager
        vm.repository.setHidden(input as String, persist)
    }

    private suspend fun testConnection() {
        val vm = receiver as PlayerViewModel2
        // Clearing the error first lets the compareAndSet below detect whether an error was set
        // while connecting.
        vm.mutableErrorState.value = null
        vm.metrics.connect(input as MoviePilotForm, persist)
        val message = if (persist) {
            AppUtils.getLocalizedString("已连接，配置已验证并保存", "Connected; configuration validated and saved")
        } else {
            AppUtils.getLocalizedString("连接测试成功（本次配置未保存）", "Connection test succeeded (configuration not saved)")
        }
        // The success message is written only if the state is still null, so an error set during
        // connect is kept.
        vm.mutableErrorState.compareAndSet(null, message)
    }

    private suspend fun verifyWebDav() {
        val vm = receiver as PlayerViewModel2
        val sessionStore = vm.sessionStore
        val draft = input as WebDavDraft
        // The draft and the persist flag are wrapped in a verifier, which the session store runs
        // as a backup operation.
        sessionStore.runBackupOperation(
            WebDavSyncVerifier(
                sessionStore,
                draft,
                persist,
                null,
            )
        )
    }
}
