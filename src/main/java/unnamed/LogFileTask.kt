package unnamed

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One file task of PlaybackLogManager, run on its context: kind 0 clears the category's logs (a log
 * still being written stays), kind 1 lists them newest first, kind 7 appends message as a line to
 * the day's "<yyyyMMdd>-<category>.log" and prunes that category.
 */
class LogFileTask(
    val kind: Int,
    completion: Continuation<*>?,
    val manager: PlaybackLogManager,
    val message: String?,
    val category: String,
) : suspend (CoroutineScope) -> Any? {
    constructor(kind: Int, completion: Continuation<*>?, manager: PlaybackLogManager, category: String) :
        this(kind, completion, manager, null, category)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> {
            PlaybackLogManager.checkCategory(manager, category)
            logFiles().forEach { CapyLogger.INSTANCE.deleteIfUnused(it) }
        }
        1 -> {
            PlaybackLogManager.checkCategory(manager, category)
            logFiles().sortedWith(ColumnSelector(0)).map {
                LogFile(it.length(), it.lastModified(), it.name, CapyLogger.INSTANCE.isInUse(it.path))
            }
        }
        else -> {
            val day = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
            val file = PlaybackLogManager.resolveLogFile(manager, "$day-$category.log")
            manager.logDir.mkdirs()
            file.appendText(message.orEmpty() + "\n")
            PlaybackLogManager.pruneLogs(manager, category)
        }
    }

    private fun logFiles(): List<File> =
        manager.logDir.listFiles().orEmpty().filter { it.isFile && manager.matchesCategory(it, category) }
}
