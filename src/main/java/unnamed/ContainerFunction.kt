package unnamed

import kotlinx.coroutines.launch

/**
 * A function over the container that a service built during construction holds (kind picks it).
 * Kind 5 is the played-mark listener CachedMediaRepository is given: a mark changed by hand asks
 * the container's resume listeners to re-read progress, as a return to the app does, and adds the
 * item (as its server gives it, with its external ids) to the Trakt history or takes it off.
 */
class ContainerFunction(@JvmField val kind: Int, @JvmField val container: AppContainer) : RectPredicate {
    override fun onPlayedChanged(item: MediaItem, played: Boolean) {
        if (kind == 5) {
            container.resumeEvents.tryEmit(Unit)
            val epoch = container.traktRepository.authEpoch
            container.scope.launch {
                val full = runCatching { container.contentRepository.fetchMedia(item.identity) }.getOrNull() ?: item
                scheduleLookup(full, container, epoch, played)
            }
        }
    }
}
