package unnamed

/**
 * A function over the container that a service built during construction holds (kind picks it).
 * Kind 5 is the played-mark listener CachedMediaRepository is given: a mark changed by hand asks
 * the container's resume listeners to re-read progress, as a return to the app does.
 */
class ContainerFunction(@JvmField val kind: Int, @JvmField val container: AppContainer) : RectPredicate {
    override fun onPlayedChanged(item: MediaItem, played: Boolean) {
        if (kind == 5) container.resumeEvents.tryEmit(Unit)
    }
}
