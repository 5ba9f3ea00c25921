package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Exports a local backup (ActionContinuation kind 9): content builds the backup's bytes, which are
 * written to the chosen document (a content Uri) or file path; uiState shows the outcome.
 */
class BackupExporter(@JvmField val context: Context, private val content: suspend () -> ByteArray) {
    @JvmField val uiState = MutableStateFlow(BackupUiState())

    companion object {
        /** The backup's bytes, or the suspend marker. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun exportBytes(exporter: BackupExporter, continuation: Continuation<*>): Any? =
            exporter.content.startCoroutineUninterceptedOrReturn(continuation as Continuation<ByteArray>)
    }
}

/** The backup screen's state: what is running, whether it is busy, its message, whether it failed, and the last files. */
class BackupUiState(
    @JvmField val running: String? = null,
    @JvmField val busy: Boolean = false,
    @JvmField val message: String? = null,
    @JvmField val failed: Boolean = false,
    @JvmField val lastExport: String? = null,
    @JvmField val lastImport: String? = null,
) {
    companion object {
        /** A copy with the fields whose bit is set in mask (bit 0 running ... bit 5 lastImport) kept from state. */
        @JvmStatic
        fun copy(
            state: BackupUiState, running: String?, busy: Boolean, message: String?, failed: Boolean,
            lastExport: String?, lastImport: String?, mask: Int,
        ): BackupUiState = BackupUiState(
            if (mask and 1 != 0) state.running else running,
            if (mask and 2 != 0) state.busy else busy,
            if (mask and 4 != 0) state.message else message,
            if (mask and 8 != 0) state.failed else failed,
            if (mask and 16 != 0) state.lastExport else lastExport,
            if (mask and 32 != 0) state.lastImport else lastImport,
        )
    }
}

/** Writes the backup's bytes to target: a content Uri through the resolver, else a file path. */
class IoTask(
    private val exporter: BackupExporter,
    private val target: String,
    private val data: ByteArray,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (target.startsWith("content:")) {
            val stream = exporter.context.contentResolver.openOutputStream(Uri.parse(target))
                ?: throw java.io.IOException("Cannot open $target")
            stream.use { it.write(data) }
        } else {
            File(target).writeBytes(data)
        }
    }
}
