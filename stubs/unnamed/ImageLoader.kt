// Stands in for Coil's ImageLoader: runs image requests (execute, or load, suspending until the result; enqueue in the background) with its defaults; ChannelInfo, cf5, Config and LoaderHandle are its other names, and every loader is a LoaderHandle.
package unnamed

import kotlinx.coroutines.Job

abstract class ImageLoader {
    /** What requests built without their own values take. */
    abstract val defaults: ChannelDefaults

    /** Runs the request and gives its result, an error included; cancelling the caller cancels it. */
    abstract suspend fun execute(request: ImageRequest): ImageResult

    /** execute(request). */
    suspend fun load(request: ImageRequest): ImageResult = execute(request)

    /** Runs the request in the background; the job ends with it. */
    abstract fun enqueue(request: ImageRequest): Job

    /** Cancels the requests running and stops taking new ones. */
    abstract fun close()
}
