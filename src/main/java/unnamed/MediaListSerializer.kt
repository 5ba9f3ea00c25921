package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

// The media list route (a list query and its title) as it is serialized into the navigation back
// stack, and the companion that hands out its serializer.

object MediaListSerializer : ModelSerializer<MediaList>("com.renvorio.capyplayer.tv.navigation.MediaList") {
    override fun fields() = listOf(Field("query", FetchPolicySerializer), Field("title", String.serializer(), ""))
    override fun valuesOf(value: MediaList) = listOf(value.query, value.title)
    override fun create(seen: IntArray, values: Array<Any?>) = MediaList(seen[0], values[0] as FetchPolicy?, values[1] as String?)
}

class MediaListCompanion {
    fun serializer(): KSerializer<MediaList> = MediaListSerializer
}
