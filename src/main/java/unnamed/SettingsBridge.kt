package unnamed

/** The settings as remote control sees them (remote service, settings store). */
class SettingsBridge(val remote: RemoteService, val settings: CompositeStore)
