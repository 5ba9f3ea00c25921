/*
 * Stores a FetchPolicy as a four-element structure whose indices 0 to 3 are scope, kinds, sort and
 * limit. serialize writes the scope and then only the elements that differ from their defaults.
 * deserialize starts from those defaults, overwrites each element that arrives and then requires
 * the scope. Options are never written, so a decoded request always has null options and equals
 * the written one only when its options were null.
 */
package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.SetSerializer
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
 * A list query as it is stored (in home sections): its scope, one of the ListScope kinds, then the
 * kinds, sort and page size when they differ from the defaults. The options are the screen's own
 * and are not stored.
 */
object FetchPolicySerializer : KSerializer<FetchPolicy> {
    /**
     * Only the five listed classes can be encoded as the scope; the sealed serializer tells them
     * apart by their serial names.
     */
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    private val scopeSerializer: KSerializer<SourceBacked> by lazy {
        SealedClassSerializer(
            "com.renvorio.capyplayer.tv.core.model.ListScope",
            SourceBacked::class,
            arrayOf(GenreItems::class, TmdbCategory::class, Library::class, ResourceSection::class, DataSourceRequest::class),
            arrayOf(GenreItemsSerializer.INSTANCE as KSerializer<GenreItems>, TmdbCategorySerializer.INSTANCE as KSerializer<TmdbCategory>,
                LibrarySerializer, ResourceSectionSerializer.instance, DataSourceRequest.Serializer),
        )
    }

    @Suppress("UNCHECKED_CAST")
    private val kindsSerializer = SetSerializer(ContentKind.Companion.serializer() as KSerializer<ContentKind>)

    @Suppress("UNCHECKED_CAST")
    private val sortSerializer = (SortSettingsSerializer.INSTANCE as KSerializer<SortSettings>).nullable

    /**
     * This is lazy because it reads scopeSerializer's descriptor; the element order here fixes the
     * indices that serialize and deserialize use.
     */
    override val descriptor: SerialDescriptor by lazy {
        buildClassSerialDescriptor("com.renvorio.capyplayer.tv.core.model.ListQuery") {
            element("scope", scopeSerializer.descriptor)
            element("kinds", kindsSerializer.descriptor, isOptional = true)
            element("sort", sortSerializer.descriptor, isOptional = true)
            element("limit", Int.serializer().descriptor, isOptional = true)
        }
    }

    override fun serialize(encoder: Encoder, value: FetchPolicy) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, scopeSerializer, value.source)
            // Empty kinds and a null sort are left out and decode back to the same defaults.
            if (value.kinds.isNotEmpty()) encodeSerializableElement(descriptor, 1, kindsSerializer, value.kinds)
            if (value.sort != null) encodeNullableSerializableElement(descriptor, 2, sortSerializer, value.sort)
            // For example, a limit of 100 is not written and a limit of 50 is written as element
            // 3.
            if (value.limit != FetchPolicy.DEFAULT_LIMIT) encodeIntElement(descriptor, 3, value.limit)
        }
    }

    override fun deserialize(decoder: Decoder): FetchPolicy =
        decoder.decodeStructure(descriptor) {
            var scope: SourceBacked? = null
            var kinds: Set<ContentKind> = emptySet()
            var sort: SortSettings? = null
            var limit = FetchPolicy.DEFAULT_LIMIT
            while (true) {
                // Elements may arrive in any order, and an optional element that is absent keeps
                // the default set above.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> scope = decodeSerializableElement(descriptor, 0, scopeSerializer)
                    1 -> kinds = decodeSerializableElement(descriptor, 1, kindsSerializer)
                    2 -> sort = decodeNullableSerializableElement(descriptor, 2, sortSerializer)
                    3 -> limit = decodeIntElement(descriptor, 3)
                    else -> throw SerializationException("Unexpected index $index")
                }
            }
            // For example, input holding only a scope decodes to empty kinds, a null sort, a limit
            // of 100 and null options.
            FetchPolicy(scope ?: throw SerializationException("Field 'scope' is required for ListQuery"), kinds, sort, null, limit)
        }
}
