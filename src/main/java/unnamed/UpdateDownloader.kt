package unnamed

import kotlinx.coroutines.flow.update

/**
 * Downloads a forced update's package through the update checker (ForcedUpdateChecker.fetchUpdate)
 * and keeps the checker's state up to date: downloading, then the checked package or the error.
 */
class UpdateDownloader(@JvmField val checker: ForcedUpdateChecker) {
    suspend fun download(url: String?, version: String?) {
        val info = checker.state.value.update ?: UpdateInfo(true, version, null, true, url)
        checker.stateFlow.update { it.copy(downloading = true, progress = null, complete = null, error = null) }
        try {
            val file = checker.fetchUpdate(info)
            checker.stateFlow.update { it.copy(downloading = false, complete = file) }
        } catch (e: kotlinx.coroutines.CancellationException) {
            checker.stateFlow.update { it.copy(downloading = false) }
            throw e
        } catch (e: Exception) {
            checker.stateFlow.update { it.copy(downloading = false, error = e.message ?: e.toString()) }
        }
    }
}
