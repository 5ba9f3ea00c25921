package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri

/** Plays the startup sound of the current source once, at the given gain (0 to 1). */
object StartupSound {
    @JvmStatic
    fun play(context: Context, settings: DisplaySettings, media: Any, output: Int, volume: Float) {
        if (!settings.startupSound) return
        val player = MediaPlayer()
        player.setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
        player.setDataSource(context, Uri.parse(media.toString()))
        player.setVolume(volume, volume)
        player.setOnCompletionListener { it.release() }
        player.prepare()
        player.start()
    }
}
