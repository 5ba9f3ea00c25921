package unnamed

/** The forced update checker's device preferences: this device's own preferences. */
typealias RatingsConfig = LocalPreferences
