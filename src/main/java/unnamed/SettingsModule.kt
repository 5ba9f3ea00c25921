package unnamed

/** The container's settings module: the store the screens read the settings from (AppContainer.settingsModule). */
class SettingsModule(@JvmField val store: SettingsStore)
