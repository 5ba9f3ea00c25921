package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * One load of StateActionRunner kind 9: the catalog's current version of the entry (the entry
 * itself when the catalog no longer lists it) is stored in the loader's results under key when it
 * matches the query, null otherwise.
 */
class SourceLoadTask(
    private val loader: SourceLoader,
    private val catalog: SourceCatalog,
    private val entry: SourceEntry,
    private val query: SourceQuery,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = catalog.find(entry.id) ?: entry
        val result = current.takeIf { query.matches(it) }
        loader.results.update { it + (key to result) }
    }
}
