package unnamed

import java.text.SimpleDateFormat
import java.util.Date

/**
 * One log entry of AppUtils2.kt's componentLogsDialog as a line (the obfuscated sh kind 3; sh's
 * kind 2 is RouteSelectContent's, another meaning): its time (dateFormat), level (in the interface
 * language), tag and message, and its detail on the next line when it has one.
 */
class LogLineFormatter(
    private val infoLabel: String,
    private val warningLabel: String,
    private val errorLabel: String,
    private val dateFormat: SimpleDateFormat,
    private val kind: Int,
) : (Any?) -> CharSequence {
    override fun invoke(p1: Any?): CharSequence {
        check(kind == 3) { "LogLineFormatter kind $kind" }
        val entry = p1 as ComponentLogEntry
        val level =
            when (entry.kind) {
                LogLevel.WARNING -> warningLabel
                LogLevel.ERROR -> errorLabel
                else -> infoLabel
            }
        val line = dateFormat.format(Date(entry.timestamp)) + " [" + level + "] " + entry.tag + ": " + entry.message
        return if (entry.detail.isNullOrEmpty()) line else line + "\n" + entry.detail
    }
}
