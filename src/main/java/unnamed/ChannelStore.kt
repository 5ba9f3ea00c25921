package unnamed

import java.io.File
import java.security.MessageDigest

/**
 * The home screen's channel cache on disk: one JSON file (a CachedChannel) a source key, in dir.
 */
class ChannelStore(@JvmField val dir: File) {
    companion object {
        /** The file of a source key: its SHA-1, so any key makes a valid file name. */
        @JvmStatic
        fun fileFor(store: ChannelStore, key: String): File {
            val hash = MessageDigest.getInstance("SHA-1").digest(key.toByteArray()).joinToString("") { "%02x".format(it) }
            return File(store.dir, "channel_$hash.json")
        }
    }
}
