/*
 * Downloads one image for a badge pack and turns any failure other than cancellation into an
 * ImageFailure. Under the shared mutex it then raises the success counter k or records the
 * failure, and reports a BadgeResult built from both.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

suspend fun imageLoadContinuation(
    downloadManager: BadgeRepository,
    document: BadgePack,
    ts: ImageSource,
    misc: Boolean,
    filePersister: Mutex,
    outputStream: jg5,
    failedTs: MutableList<ImageFailure>,
    progressCallback: (suspend (BadgeResult) -> Unit)?,
    activity: List<*>,
): Unit? {
    // null when the image was loaded, otherwise the failure to report
    val loadConcurrency = try {
        downloadManager.downloadImage(document, ts, misc)
        null
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops rather than being counted as a failed
        // image.
        throw e
    } catch (e: Exception) {
        ImageFailure(
            imageId = ts.imageId,
            poster = ts.poster,
            error = e.message ?: AppUtils.getLocalizedString("图片无法解析", "The image cannot be parsed"),
        )
    }
    return filePersister.withLock {
        if (loadConcurrency == null) {
            outputStream.k++
        } else {
            failedTs.add(loadConcurrency)
        }
        // Returns null when no callback is given; the result is built while the lock is held, so
        // it reflects this update.
        progressCallback?.invoke(
            BadgeRepository.buildResult(
                outputStream = outputStream,
                originalTs = activity,
                failedTs = failedTs,
            )
        )
    }
}
