package unnamed

import java.io.File
import java.io.IOException
import java.util.function.Supplier
import kotlinx.coroutines.CoroutineScope

/**
 * Loads a subtitle file's text (ActionContinuation kind 8): a web address through the HTTP client
 * clientProvider gives, anything else as a local path read on the IO dispatcher.
 */
class SubtitleLoader(@JvmField val clientProvider: Supplier<ug4>)

/** A subtitle address that no request can be built from. */
class InvalidAddressException(message: String) : IOException(message)

/** Reads a local file's text (the kind is the index the loader's blocks were made under). */
class LocalFileReader(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val path: String,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = File(path).readText()
}
