package unnamed

/** A task over the container the home feed holds. */
class ContainerTask(@JvmField val container: AppContainer, @Suppress("UNUSED_PARAMETER") completion: Any?)
