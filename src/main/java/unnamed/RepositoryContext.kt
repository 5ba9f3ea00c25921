package unnamed

/** What UiUtils.launchSearch runs a search with: it loads what the given state holds (its query). */
fun interface RepositoryContext {
    suspend fun load(query: Any?)
}
