package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/** An item's saved skip points in milliseconds: the end of the intro, the start of the outro or the time it leaves. */
data class SkipTimes(
    val introEndMs: Long? = null,
    val outroStartMs: Long? = null,
    val outroRemainingMs: Long? = null,
) {
    companion object {
        fun serializer(): KSerializer<SkipTimes> = SkipTimesSerializer
    }
}

/** Every element optional and null by default. */
object SkipTimesSerializer : ModelSerializer<SkipTimes>("com.renvorio.capyplayer.tv.core.model.SkipTimes") {
    override fun fields(): List<Field> = listOf(
        Field("introEndMs", Long.serializer().nullable, null),
        Field("outroStartMs", Long.serializer().nullable, null),
        Field("outroRemainingMs", Long.serializer().nullable, null),
    )

    override fun valuesOf(value: SkipTimes): List<Any?> = listOf(value.introEndMs, value.outroStartMs, value.outroRemainingMs)

    override fun create(seen: IntArray, values: Array<Any?>): SkipTimes =
        SkipTimes(values[0] as Long?, values[1] as Long?, values[2] as Long?)
}
