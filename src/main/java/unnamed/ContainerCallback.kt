package unnamed

/** The container's callback to the app (kind picks it). */
class ContainerCallback(@JvmField val kind: Int, @JvmField val container: AppContainer)
