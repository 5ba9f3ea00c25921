package unnamed

import java.io.File
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/**
 * The seek-preview thumbnail cache on disk, as ThumbnailCacheTask measures and clears it: its
 * directory, the lock its readers and writers take, a generation counter that a clear advances
 * (so a write started before it is dropped) and the pending write, if any.
 */
class ThumbnailStore(@JvmField val cacheDir: File) {
    @JvmField val mutex = Mutex()
    /** The generation (ChannelCacheWriter.storeThumbnail's name of the counter). */
    @JvmField val generation = AtomicLong()
    val counter: AtomicLong get() = generation
    @JvmField var pending: Job? = null
    /** The stored files' sizes by name, oldest first, once a write has read them. */
    @JvmField var entries: MutableMap<String, Long>? = null

    companion object {
        /** The file a key's thumbnail is stored in. */
        fun fileFor(store: ThumbnailStore, key: String) = File(store.cacheDir, key.replace(Regex("[^A-Za-z0-9._-]"), "_"))
    }
}
