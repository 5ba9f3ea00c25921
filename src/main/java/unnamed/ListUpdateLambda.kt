package unnamed

/** Replaces the store's episode queue with list (kind 15, the only one the player uses). */
class ListUpdateLambda(val kind: Int, val list: List<EpisodeQueueEntry>) : suspend (AppContext) -> Unit {
    override suspend fun invoke(context: AppContext) {
        context.mutableQueue.value = list
    }
}
