package unnamed

/**
 * The settings screen's view model (features.settings.application.SettingsViewModel) is the class
 * written as PlayerViewModel2: ActionLambda hands it to the update check under this name, and
 * SettingsFocusAction reads its selected-track state.
 */
typealias SettingsViewModel = PlayerViewModel2
