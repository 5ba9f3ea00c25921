package unnamed

/** The form state ConnectionViewModel starts from, a fresh draft (SuspendTask kind 4 then loads the resource into the form). */
fun ResourceFormState(): ResourceFormState = ResourceFormState(null, null, null, false, 31)

/** The named copy ConnectionViewModel uses, under its names (hostText is address, modified portEdited). */
fun ResourceFormState.copy(
    draft: MediaServerResource = this.draft,
    hostText: String = this.address,
    portText: String = this.portText,
    modified: Boolean = this.portEdited,
    message: String? = this.message,
    error: Boolean = this.error,
    testing: Boolean = this.testing,
    testResult: String? = this.testResult,
    plexServers: List<Any?> = this.plexServers,
    plexPin: PlexPin? = this.plexPin,
    discovering: Boolean = this.discovering,
    plexAccountToken: String? = this.plexAccountToken,
): ResourceFormState = ResourceFormState(
    draft, hostText, portText, loaded, modified, loadFailed, busy, message, error, saved, plexPin, plexServers, plexAccountToken,
).also {
    it.testing = testing
    it.testResult = testResult
    it.discovering = discovering
}
