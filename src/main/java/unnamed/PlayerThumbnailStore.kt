package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The seek bar's thumbnail (ResumeDispatch kind 26): whether it shows, the position it is for and the frame of the
 * item's thumbnail frames (each covers startMs to endMs) that holds that position. With progress thumbnails on
 * (PlayerMenuAction 1), the first preview of an item (PlayerMenuAction 2 gives its ThumbnailRequest) loads its frames
 * from its server's thumbnail index (a BIF), else, with Supplemental thumbnails on TODB, from TODB; each image kept in the thumbnail cache (ChannelCacheWriter.storeThumbnail).
 */
class PlayerThumbnailStore(private val controller: PlaybackController) {
    @JvmField val state: StateFlowFactory = StateFlowFactory.create(PlayerThumbnail(false, null, 0L, false))

    /** The item's thumbnail frames; empty when it has none (or they are loading). */
    @Volatile @JvmField var frames: List<ThumbnailFrame> = emptyList()

    /** The request whose frames are loaded or loading. */
    @Volatile private var loaded: ThumbnailRequest? = null

    /** The frame last decoded and its picture. */
    @Volatile private var decoded: Pair<ThumbnailFrame, Bitmap?>? = null

    /** Shows or hides the thumbnail; the frame and position stay. */
    fun setVisible(visible: Boolean) {
        while (true) {
            val value = state.value
            if (state.compareAndSet(value, PlayerThumbnail.copy(value as PlayerThumbnail, visible, null, 0L, false, 14))) return
        }
    }

    /** Picks the frame holding positionMs (none when no frame does), loading the item's frames first. */
    fun requestFrame(positionMs: Long) {
        load()
        val found = frames.firstOrNull { it.startMs <= positionMs && positionMs < it.endMs }
        while (true) {
            val value = state.value
            if (state.compareAndSet(value, PlayerThumbnail.copy(value as PlayerThumbnail, false, found, 0L, false, 13))) return
        }
    }

    /** The picture of the frame the thumbnail shows while the seek bar is moved; null otherwise. */
    fun bitmap(): Bitmap? {
        val thumbnail = state.value as PlayerThumbnail
        val frame = thumbnail.frame?.takeIf { thumbnail.scrubbing } ?: return null
        decoded?.takeIf { it.first == frame }?.let { return it.second }
        return BitmapFactory.decodeFile(frame.path).also { decoded = frame to it }
    }

    private fun load() {
        if (PlayerMenuAction(controller, 1).invoke() != true) return
        val request = PlayerMenuAction(controller, 2).invoke() as ThumbnailRequest? ?: return
        val last = loaded
        if (last != null && last.sessionId == request.sessionId && last.context.serverId == request.context.serverId) return
        loaded = request
        frames = emptyList()
        controller.scope.launch(Dispatchers.IO) {
            val found = try {
                read(request)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Seeking stays available without images.
                Log.w("PlayerThumbnails", "no thumbnails for ${request.sessionId}", e)
                emptyList()
            }
            if (loaded !== request) return@launch
            frames = found
            requestFrame((state.value as PlayerThumbnail).positionMs)
        }
    }

    /**
     * The frames of the request's item: its server's BIF or TODB's (magic, version, image count, the timestamps' unit in ms at
     * 16, then from 64 one timestamp and offset each image, a last entry closing the final one), each image stored.
     */
    private suspend fun read(request: ThumbnailRequest): List<ThumbnailFrame> {
        val bif = controller.thumbnailIndex(request) ?: controller.todbThumbnails(request) ?: return emptyList()
        val store = controller.thumbnailCache()
        val generation = store.generation.get()
        val buffer = ByteBuffer.wrap(bif).order(ByteOrder.LITTLE_ENDIAN)
        if (bif.size < 64 || buffer.getInt(0) != 0x46494289) return emptyList()
        val count = buffer.getInt(12)
        val unit = buffer.getInt(16).takeIf { it > 0 } ?: 1000
        val writer = ChannelCacheWriter()
        val result = ArrayList<ThumbnailFrame>(count)
        for (i in 0 until count) {
            val entry = 64 + i * 8
            val start = (buffer.getInt(entry).toLong() and 0xFFFFFFFFL) * unit
            val next = buffer.getInt(entry + 8).toLong() and 0xFFFFFFFFL
            val end = if (i + 1 < count) next * unit else maxOf(request.durationMs, start + unit)
            val image = bif.copyOfRange(buffer.getInt(entry + 4), buffer.getInt(entry + 12))
            val file = writer.storeThumbnail(store, generation, image, "${request.context.serverId}-${request.sessionId}-$i.jpg") ?: return emptyList()
            result.add(ThumbnailFrame(start, end, file.path))
        }
        return result
    }
}
