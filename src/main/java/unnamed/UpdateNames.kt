package unnamed

/** The app's updater under the name the settings screen's update actions use (one class). */
typealias AppUpdater = ForcedUpdateChecker

/** The update check step, as the settings screen's "Check TV updates" runs it. */
typealias UpdateCheck = UpdateCheckerBlock

/** Runs an update check step with the checker marked as checking. */
typealias GuardedTask = UpdateCheckerScopeBlock
