package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * A request to play: the item (timeline) and, when the caller chose one, the engine
 * ("exoPlayer", "mpv"); without it the player settings decide. The player activity gets it
 * JSON-encoded in its intent.
 */
data class LoadState(@JvmField val timeline: Timeline, @JvmField val engineType: String? = null) {

    object Serializer : ModelSerializer<LoadState>("com.renvorio.capyplayer.tv.player.PlayerLaunchRequest") {
        override fun fields() = listOf(
            Field("timeline", Timeline.serializer()),
            Field("engineType", String.serializer().nullable, null),
        )

        override fun valuesOf(value: LoadState) = listOf(value.timeline, value.engineType)

        override fun create(seen: IntArray, values: Array<Any?>) = LoadState(
            values[0] as Timeline? ?: throw MissingFieldException("timeline", descriptor.serialName),
            values[1] as String?,
        )
    }

    companion object {
        fun serializer(): KSerializer<LoadState> = Serializer
    }
}
