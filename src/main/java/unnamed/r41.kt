package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A source of details for a list of items (ContinuationTask kind 20 loads them on the default
 * dispatcher into a state): b and m are what the result carries along, load gives the details
 * (null: none).
 */
abstract class r41(@JvmField val b: Any?, @JvmField val m: Any?) {
    abstract fun load(items: List<*>?): List<*>?
}

/** Loads the items' details from the source (the kind is the index the loaders were made under). */
class ga4(
    private val items: List<*>?,
    private val source: r41,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = source.load(items)
}

/** The loaded details with the items they belong to and the source's b and m. */
class v85(@JvmField val items: List<*>?, @JvmField val b: Any?, @JvmField val m: Any?, @JvmField val details: List<*>)
