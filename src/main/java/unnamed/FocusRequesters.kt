package unnamed

/** The focus registry of a settings page, as the player's settings rows name it: see FocusRegistry. */
typealias FocusRequesters = FocusRegistry
