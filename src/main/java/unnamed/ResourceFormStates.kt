package unnamed

/** The form state ConnectionViewModel starts from: a fresh draft, or a loaded resource with its address and port filled in. */
fun ResourceFormState(draft: MediaServerResource? = null, isLoaded: Boolean = false): ResourceFormState {
    if (draft == null) return ResourceFormState(null, null, null, false, if (isLoaded) 23 else 31)
    val hostText = if (draft.address.isBlank()) "" else ConnectionViewModel.buildUrl(draft.port, draft.address, draft.path, draft.secure)
    return ResourceFormState(draft, hostText, draft.port.toString(), false, if (isLoaded) 0 else 8)
}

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
