package unnamed

import kotlinx.serialization.KSerializer

/**
 * TrackSelection.Unspecified: no track chosen, the player picks. One shared instance; every
 * TrackAuto equals it.
 */
object TrackAuto : MediaServerConstants {
    @JvmField
    val serializerLazy: LazyValue = Lazies.lazy(LazyMode.PUBLICATION, DefaultValueFactory(10))

    fun serializer(): KSerializer<*> = serializerLazy.value as KSerializer<*>

    override fun equals(other: Any?): Boolean = other is TrackAuto

    override fun hashCode(): Int = 1208352316

    override fun toString(): String = "Unspecified"
}
