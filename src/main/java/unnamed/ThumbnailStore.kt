package unnamed

import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/**
 * The seek-preview thumbnail cache on disk, as ThumbnailCacheTask measures and clears it: its
 * directory, the lock its readers and writers take, a generation counter that a clear advances
 * (so a write started before it is dropped) and the pending write, if any.
 */
class ThumbnailStore(@JvmField val cacheDir: File) {
    @JvmField val mutex = Mutex()
    @JvmField val counter = AtomicInteger()
    @JvmField var pending: Job? = null
}
