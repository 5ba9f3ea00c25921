package unnamed

import com.renvorio.capyplayer.player.cache.VideoCacheStreams
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * DiscMediaSource's preparation of a remote disc image (its probe, for an http(s) location): VideoCacheStreams makes the
 * image readable under a cache key, then sectors 16 to 31 are read through a cache session and IsoProbe looks for the
 * ISO 9660 / UDF markers there. The request carries no headers of its own; the Dolby Vision resolver of the source's
 * factory gives the app context.
 */
class DiscIsoCoroutine(
    private val source: DiscMediaSource,
    private val cancel: CancelSignal,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> CacheResult {
    override suspend fun invoke(scope: CoroutineScope): CacheResult {
        val url = source.config.location
        val resolver = source.sourceFactory.source as DolbyVisionProfileResolver
        val prepared = VideoCacheStreams.prepareIso(
            context = resolver.context,
            url = url,
            headers = emptyMap(),
            cacheKey = "disc:" + source.mediaItem.mediaId,
            preserveConnection = false,
            cancellation = cancel,
            cacheCallback = null,
        ) ?: throw IOException("Disc image size unknown")
        val tail = readSectors(prepared.cacheKey, 32768L, 32768)
        val probe = IsoProbe(url, "discIso", emptyMap(), true, false)
        return CacheResult(prepared.cacheKey, probe.detectDiscMarkers(tail))
    }

    /** Up to length bytes of the image from position; fewer when the image is shorter. */
    private fun readSectors(key: String, position: Long, length: Int): ByteArray {
        val handle = VideoCacheStreams.open(key)
        if (handle == 0L) throw IOException("Disc image not in the video cache")
        try {
            if (VideoCacheStreams.seek(handle, position) < 0L) return ByteArray(0)
            val buffer = ByteArray(length)
            var total = 0
            while (total < length) {
                cancel.throwIfCancelled()
                val chunk = ByteArray(length - total)
                val read = VideoCacheStreams.read(handle, chunk, chunk.size)
                if (read < 0) throw IOException("Disc image read failed")
                if (read == 0) break
                System.arraycopy(chunk, 0, buffer, total, read)
                total += read
            }
            return buffer.copyOf(total)
        } finally {
            VideoCacheStreams.close(handle)
        }
    }
}
