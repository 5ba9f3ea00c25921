package unnamed

/** A function over the container that a service built during construction holds (kind picks it). */
class ContainerFunction(@JvmField val kind: Int, @JvmField val container: AppContainer)
