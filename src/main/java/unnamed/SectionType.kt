/*
 * Lists the home shelf kinds and stores each as the string of its constant name, through the
 * Serializer the companion's serializer() returns.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The kind of a home shelf (ResourceSection): what the source lists on it. */
enum class SectionType {
    CONTINUE_WATCHING,
    NEXT_UP,
    LATEST,
    SIMILAR;

    /** Stored by its name. */
    object Serializer : KSerializer<SectionType> {
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("com.renvorio.capyplayer.tv.core.model.SectionType", PrimitiveKind.STRING)

        /**
         * Writes the bare name, such as NEXT_UP, so renaming a constant changes what is written
         * and what can be read back.
         */
        override fun serialize(encoder: Encoder, value: SectionType) = encoder.encodeString(value.name)

        /**
         * valueOf throws IllegalArgumentException for a string naming no constant, so an unknown
         * kind fails decoding instead of falling back.
         */
        override fun deserialize(decoder: Decoder): SectionType = valueOf(decoder.decodeString())
    }

    companion object {
        fun serializer(): KSerializer<SectionType> = Serializer
    }
}
