package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The settings store as the main screen reads it: the container's settings state (SettingsSnapshot.EMPTY until loaded). */
class SettingsStore(@JvmField val state: StateFlow<SettingsSnapshot>)
