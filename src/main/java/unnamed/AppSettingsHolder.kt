package unnamed

/** The forced update checker's settings: the container's settings store. */
typealias AppSettingsHolder = CompositeStore
