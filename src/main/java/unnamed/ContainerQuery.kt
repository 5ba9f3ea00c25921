package unnamed

/** A query over the container the home feed holds. */
class ContainerQuery(@JvmField val container: AppContainer, @Suppress("UNUSED_PARAMETER") completion: Any?)
