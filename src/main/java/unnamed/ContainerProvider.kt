package unnamed

/** Hands a service the container lazily (it is still being built when the service is made). */
class ContainerProvider(@JvmField val container: AppContainer, @JvmField val kind: Int) : () -> AppContainer {
    override fun invoke(): AppContainer = container
}
