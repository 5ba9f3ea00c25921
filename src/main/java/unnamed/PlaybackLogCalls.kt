package unnamed

import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

// PlaybackLogManager's file tasks as Kotlin callers call them (suspending, without the
// continuation its Java methods take).

/** Appends message as a line to today's log of category. */
suspend fun PlaybackLogManager.appendLog(category: String, message: String) {
    withContext(EmptyCoroutineContext) { LogFileTask(7, null, this@appendLog, message, category).invoke(this) }
}

/** The category's log files, newest first. */
@Suppress("UNCHECKED_CAST")
suspend fun PlaybackLogManager.readLog(category: String): List<LogFile> =
    withContext(EmptyCoroutineContext) { LogFileTask(1, null, this@readLog, category).invoke(this) as List<LogFile> }

/** Clears the category's logs; a log still being written stays. */
suspend fun PlaybackLogManager.writeLog(category: String) {
    withContext(EmptyCoroutineContext) { LogFileTask(0, null, this@writeLog, category).invoke(this) }
}

/** The text of the log named name (a name resolveLogFile accepts): its last RefreshAction.MAX_CHARS characters at most, then marked truncated. */
fun PlaybackLogManager.readLogFile(name: String): LogText {
    val text = PlaybackLogManager.resolveLogFile(this, name).readText()
    val truncated = text.length > RefreshAction.MAX_CHARS
    return LogText(if (truncated) text.takeLast(RefreshAction.MAX_CHARS) else text, truncated)
}

/** LogsState's copy as Kotlin callers (LogTaskCoroutine) name its fields; kind is kept. */
fun LogsState.copy(
    files: List<*> = this.files, selected: String? = this.selected, content: LogText? = this.content, loading: Boolean = this.loading,
    working: Boolean = this.working, error: String? = this.error, message: String? = this.message,
) = LogsState(kind, files, selected, content, loading, working, error, message)
