package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The hero items the home repository last picked, with the genre names left out when it picked
 * them; stored through CachedHeroSerializer (HomeRepository.CachedHero).
 */
class CachedHero(
    @JvmField val excludedGenres: List<String>,
    @JvmField val items: List<*>,
) {
    /** As the serializer reads it: bits 1 and 2 of seen mark excludedGenres and items, both required. */
    constructor(seen: Int, excludedGenres: List<String>?, items: List<*>?) : this(
        if (seen and 3 == 3) excludedGenres!! else {
            AppUtils2.throwMissingBitsSingle(seen, 3, CachedHeroSerializer.INSTANCE.descriptor)
            throw IllegalStateException()
        },
        items!!,
    )

    companion object {
        /** CachedHeroSerializer's element serializers, made on first use: genre names, then media items. */
        @JvmField
        val childSerializers: Array<LazyValue> = arrayOf(
            Lazies.lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
            Lazies.lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(MediaItemSerializer.INSTANCE) },
        )
    }
}
