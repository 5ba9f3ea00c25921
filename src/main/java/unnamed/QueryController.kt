package unnamed

import kotlinx.coroutines.flow.StateFlow

/** What the server form's screens ask of their view model: its title, busy flag, presets and the Plex sign-in steps. */
interface QueryController {
    val connectionManager: ConnectionManager
    val items: List<ServerType>
    val captionState: StateFlow<CaptionState>
    val title: StateFlow<String>
    val isBusy: StateFlow<Boolean>

    fun loadPlexServers(token: String)

    fun requestPlexPin(clientName: String?)

    fun cancelOperation()

    fun setName(name: String)

    fun dismissOperation()
}
