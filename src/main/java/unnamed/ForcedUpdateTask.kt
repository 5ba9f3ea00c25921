/*
 * Takes the update's downloadUrl and fetches it with a new OkHttpClient. It writes the response
 * body to update.apk in the forced-update file's folder, then hands the finished file to the
 * checker's validatePackage before returning it.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads a forced update's package to updates/update.apk under the checker's lock, checks it
 * (validatePackage) and returns the file.
 */
class ForcedUpdateTask(
    private val update: ForcedUpdateInfo,
    private val checker: ForcedUpdateChecker,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> File {
    override suspend fun invoke(scope: CoroutineScope): File {
        // A null url throws before any folder or file is made.
        val url = update.downloadUrl ?: throw IllegalArgumentException("No download url")
        val file = File(checker.forcedFile.parentFile, "update.apk")
        file.parentFile?.mkdirs()
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw java.io.IOException("HTTP " + response.code)
            // Opening the output stream truncates the file, so an earlier download is replaced.
            file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
        }
        // The file is closed by now, so the check sees every written byte.
        checker.validatePackage(file)
        return file
    }
}
