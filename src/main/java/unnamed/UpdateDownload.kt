package unnamed

import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads an optional update's package (Settings › "Check TV updates", then download): the body
 * goes to file (updates/update.part) with the progress published in the updater's state, then
 * becomes updates/update.apk, is checked (validatePackage) and is set as the state's complete
 * file. A failure leaves the partial file to the caller, which deletes it and records the error.
 */
class UpdateDownload(
    private val updater: ForcedUpdateChecker,
    private val update: UpdateInfo,
    private val file: File,
    private val directory: File,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = update.downloadUrl ?: throw IllegalArgumentException("No download url")
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code)
            val body = response.body ?: throw IOException("Empty response")
            val total = body.contentLength()
            var done = 0L
            file.outputStream().use { out ->
                body.byteStream().use { input ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        scope.ensureActive()
                        val count = input.read(buffer)
                        if (count < 0) break
                        out.write(buffer, 0, count)
                        done += count
                        // The progress stays null while the size is unknown.
                        val progress = if (total > 0) done.toFloat() / total else null
                        updater.stateFlow.update { it.copy(progress = progress) }
                    }
                }
            }
        }
        val apk = File(directory, "update.apk")
        apk.delete()
        if (!file.renameTo(apk)) throw IOException("Cannot move the downloaded package")
        updater.validatePackage(apk)
        updater.stateFlow.update { it.copy(isChecking = false, progress = 1f, downloading = false, complete = apk, error = null) }
    }
}
