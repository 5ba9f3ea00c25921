package unnamed

import com.renvorio.capyplayer.tv.CapyApplication
import java.io.File

/** Makes a player session's media ready to start (CoroutineTask kind 6, on the IO dispatcher). */
object MediaResolver {
    /**
     * The stream options media plays with (its resolved SearchOptions); the media id and its source
     * are noted in the session's log folder first, so the playback log names what was played.
     */
    @JvmStatic
    fun resolve(app: CapyApplication, media: PlayerMedia, mediaId: String, logDir: File): SearchOptions {
        runCatching {
            logDir.mkdirs()
            File(logDir, "last-media.txt").writeText("$mediaId ${media.resource?.id}\n")
        }
        return media.resolved
    }
}
