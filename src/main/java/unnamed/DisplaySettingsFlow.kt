package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The display settings as a state flow (ClientManager.settings), with the underlying flow readable as flow. */
class DisplaySettingsFlow(@JvmField val flow: StateFlow<DisplaySettings>) : StateFlow<DisplaySettings> by flow
