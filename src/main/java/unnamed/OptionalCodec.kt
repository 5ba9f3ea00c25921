/*
 * Reads and writes a CategoryLink as a four-element structure: title and query are required, while
 * imageUrl and previewPosters are optional. deserialize takes elements in whatever order the
 * decoder reports them and fills locals whose defaults are null and an empty list. If title or
 * query never arrived, it throws. serialize always writes title and query, and leaves out an
 * optional element holding its default unless the encoder asks for defaults, so reading the output
 * back gives the same value.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Writes a CategoryLink, one of a home section's category cards (HomeSection.categories, through
 * DatabaseProbe kind 8): its title and query, then its image and preview posters when set.
 */
object OptionalCodec : KSerializer<CategoryLink> {
    /**
     * This single list serializer serves the descriptor, the decoder and the encoder, so element 3
     * is described and coded the same way in both directions.
     */
    private val posters = ListSerializer(String.serializer())

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.renvorio.capyplayer.tv.core.model.CategoryLink") {
            element("title", String.serializer().descriptor)
            element("query", FetchPolicySerializer.descriptor)
            // Because the element is optional, an input without this key is accepted and
            // deserialize keeps the null default.
            element("imageUrl", String.serializer().nullable.descriptor, isOptional = true)
            element("previewPosters", posters.descriptor, isOptional = true)
        }

    override fun deserialize(decoder: Decoder): CategoryLink = decoder.decodeStructure(descriptor) {
        var title: String? = null
        var query: FetchPolicy? = null
        var imageUrl: String? = null
        // An input without previewPosters yields this empty list, which is the same value
        // serialize leaves out.
        var previewPosters: List<String> = emptyList()
        while (true) {
            // The format supplies the index, so keys may come in any order. Any index other than 0
            // to 3 or DECODE_DONE goes to throwUnknownField.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> title = decodeStringElement(descriptor, 0)
                1 -> query = decodeSerializableElement(descriptor, 1, FetchPolicySerializer)
                2 -> imageUrl = decodeNullableSerializableElement(descriptor, 2, String.serializer().nullable)
                3 -> previewPosters = decodeSerializableElement(descriptor, 3, posters)
                else -> TypeCasts.throwUnknownField(index)
            }
        }
        // A missing title or query becomes a SerializationException that names the descriptor's
        // serial name; imageUrl and previewPosters fall back to their defaults.
        CategoryLink(
            title ?: throw kotlinx.serialization.SerializationException("Field 'title' is required for type with serial name '${descriptor.serialName}', but it was missing"),
            query ?: throw kotlinx.serialization.SerializationException("Field 'query' is required for type with serial name '${descriptor.serialName}', but it was missing"),
            imageUrl,
            previewPosters,
        )
    }

    override fun serialize(encoder: Encoder, value: CategoryLink) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.title)
        encodeSerializableElement(descriptor, 1, FetchPolicySerializer, value.query)
        // A null imageUrl is left out unless defaults are requested. For example, a link with only
        // a title and query encodes two keys and decodes back to a null image and no posters.
        if (shouldEncodeElementDefault(descriptor, 2) || value.imageUrl != null) {
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.imageUrl)
        }
        if (shouldEncodeElementDefault(descriptor, 3) || value.previewPosters.isNotEmpty()) {
            encodeSerializableElement(descriptor, 3, posters, value.previewPosters)
        }
    }
}
