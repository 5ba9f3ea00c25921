package unnamed

/** The details screen's focus navigator that its episode strips move focus with: the focus-key registry. */
typealias PlaybackNavigator = FocusRegistry
