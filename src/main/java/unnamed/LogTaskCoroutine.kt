/*
 * Runs one log operation picked by mode and writes its outcome into the view model's search state
 * with atomic update calls. Each branch goes through the view model's preferences and copies a
 * result into the state only while requestId still equals queryRequestId, so a newer request's
 * data is never overwritten. Cancellation is rethrown instead of being reported, other exceptions
 * set the error field, and a finally block resets the busy flag: working for clearing, loading for
 * reading.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Runs one log task for [PlayerViewModel2].
 *
 * [mode] 0 clears the logs and reloads the list, 1 reloads the list, anything else loads
 * the content of [logName]. Results and errors are only written back while [requestId]
 * still matches the view model's current request.
 */
class LogTaskCoroutine(
    private val uRepository: PlayerViewModel2,
    private val logName: String,
    private val requestId: Long,
    completion: Continuation<Unit>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> clearLogs()
            1 -> readLogList()
            else -> readLogContent()
        }
    }

    private suspend fun clearLogs() {
        try {
            // The write comes before the read, so the list that is returned reflects the state
            // after clearing.
            uRepository.preferences.writeLog(logName)
            val list = uRepository.preferences.readLog(logName)
            // the request check avoids writing back a stale result after a refresh
            if (requestId == uRepository.queryRequestId) {
                uRepository.mutableSearchState.update {
                    // Content and selected are reset so that no earlier opened log stays on screen
                    // once the list has changed.
                    it.copy(
                        files = list,
                        content = null,
                        selected = null,
                        message = LocalizedText.getLocalizedString("已清理，正在写入的日志已保留", "Cleared; active logs retained")
                    )
                }
            }
        } catch (e: CancellationException) {
            // Rethrowing lets the coroutine's cancellation propagate instead of turning it into an
            // error message.
            throw e
        } catch (e: Exception) {
            if (requestId == uRepository.queryRequestId) {
                uRepository.mutableSearchState.update {
                    // A null exception message falls back to the localized text.
                    it.copy(error = e.message ?: LocalizedText.getLocalizedString("日志清理失败", "Failed to clear the logs"))
                }
            }
        } finally {
            // Unlike the reading branches, working is reset without the request check, so a
            // superseded clear still clears the flag.
            uRepository.mutableSearchState.update {
                it.copy(working = false)
            }
        }
    }

    private suspend fun readLogList() {
        val state = uRepository.mutableSearchState
        try {
            val list = uRepository.preferences.readLog(logName)
            // the files field carries the log list
            if (requestId == uRepository.queryRequestId) {
                state.update {
                    it.copy(files = list)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (requestId == uRepository.queryRequestId) {
                state.update {
                    it.copy(error = e.message ?: LocalizedText.getLocalizedString("日志读取失败", "Failed to read the log"))
                }
            }
        } finally {
            // A stale task leaves loading alone, so the flag stays under the control of the newer
            // request.
            if (requestId == uRepository.queryRequestId) {
                state.update {
                    it.copy(loading = false)
                }
            }
        }
    }

    private suspend fun readLogContent() {
        val state = uRepository.mutableSearchState
        try {
            val preferences = uRepository.preferences
            // Only the file content read moves to the IO dispatcher; the list reads run on the
            // caller's context.
            val content = withContext(Dispatchers.IO) {
                preferences.readLogFile(logName)
            }
            // A content read that finishes after a newer request started is dropped here.
            if (requestId == uRepository.queryRequestId) {
                state.update {
                    it.copy(content = content)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (requestId == uRepository.queryRequestId) {
                state.update {
                    it.copy(error = e.message ?: LocalizedText.getLocalizedString("日志读取失败", "Failed to read the log"))
                }
            }
        } finally {
            if (requestId == uRepository.queryRequestId) {
                state.update {
                    it.copy(loading = false)
                }
            }
        }
    }
}
