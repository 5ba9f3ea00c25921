package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * ClientManager's update loop: each time the store's client is rebuilt (its settings version
 * changes), an image loader is built again from it and published; the one it replaces is closed.
 */
class ClientLoopBody(
    private val manager: ClientManager,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.store.settingsHolder.settingsState.collect { version ->
            if (version == manager.version) return@collect
            val pair = manager.buildClient()
            val replaced = synchronized(manager) {
                if (manager.disposed) {
                    (pair.second as ChannelInfo).close()
                    return@collect
                }
                manager.version = (pair.first as Number).toLong()
                val old = manager.stateFlow.value as ChannelInfo
                manager.stateFlow.setValue(pair.second)
                old
            }
            replaced.close()
        }
    }
}
