package unnamed

/** Stores the TV config transform makes of the stored one (the state follows the store). */
suspend fun ConfigRepository.update(transform: (SettingsState) -> SettingsState) {
    applyTvEdit { transform(it as SettingsState) }
}

/**
 * Ends a self-test run: the TV config it started with is stored again, the run's scenario and
 * step are cleared and its status is published.
 */
suspend fun ConfigRepository.restoreAfterRun(original: SettingsState, status: String) {
    update { original }
    AutomationState.scenario = null
    AutomationState.step = null
    AutomationState.status.value = status
}
