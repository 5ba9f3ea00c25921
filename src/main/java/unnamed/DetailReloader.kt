package unnamed

/**
 * Run after a data source call of RemoteSyncJob (kind 3): checks again that the component key
 * names is still loadable, so a component disabled or removed meanwhile fails the call.
 */
class DetailReloader(
    private val repository: DataSourceRepository,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") info: DataSourceInfo,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        repository.requireLoadableComponent(key)
    }
}
