package unnamed

import java.io.InputStream

/** Reads a stored file's content (ActionContinuation kind 7, a store's file read): all its bytes. */
object StreamDecoder {
    @JvmStatic
    fun decode(stream: InputStream): Any? = stream.readBytes()
}

/** What a read gives when the file is not there (missing: true). */
class MissingFileResult(@JvmField val missing: Boolean)
