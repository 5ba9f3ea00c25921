package unnamed

import java.util.concurrent.ConcurrentHashMap

/** What PlaybackViewModel's actions save through (PersonInfoResolver's subtitle choice): the subtitle choices. */
class PlaybackServices {
    @JvmField val subtitlePreferences = SubtitlePreferences()
}

/** The subtitle choice saved for each track id. */
class SubtitlePreferences {
    private val values = ConcurrentHashMap<String, String>()

    fun save(trackId: String, value: String) {
        values[trackId] = value
    }
}

/** What an action of a view model gives back: the state it leaves, and what else it hands on (none here). */
data class ActionResult(@JvmField val state: Any?, @JvmField val effect: Any?)
