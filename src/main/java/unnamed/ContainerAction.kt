package unnamed

/**
 * An action over the container that a service holds (kind picks it: 0 the backup manager's guard,
 * 1 and 2 the home feed's). The backup guard blocks a backup while the app has no container ready.
 */
class ContainerAction(
    @JvmField val container: AppContainer,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) {
    /** A backup or restore may run only while no startup sync job is pending. */
    fun isBlocked(): Boolean = container.syncJob?.isActive == true
}
