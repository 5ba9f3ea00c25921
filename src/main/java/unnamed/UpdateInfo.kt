package unnamed

/**
 * What the update check found: whether an update is offered, its version and release notes,
 * whether installing it is forced, and where to download it. The other fields are these under the
 * names other callers read (a forced update is handled by the forced-update screen, not by the
 * optional update dialog).
 */
data class UpdateInfo(
    @JvmField val hasUpdate: Boolean,
    @JvmField val versionName: String?,
    @JvmField val releaseNotes: String?,
    @JvmField val isForced: Boolean,
    @JvmField val downloadUrl: String?,
) {
    @JvmField val valid: Boolean = hasUpdate
    @JvmField val available: Boolean = hasUpdate
    @JvmField val label: String? = versionName
    @JvmField val version: String? = versionName
    @JvmField val latestVersion: String? = versionName
    @JvmField val description: String? = releaseNotes
    @JvmField val notes: String? = releaseNotes
    @JvmField val forced: Boolean = isForced
    @JvmField val handled: Boolean = isForced
    @JvmField val title: String? = versionName
    @JvmField val url: String? = downloadUrl
}

/** The forced-update checker's name for UpdateInfo. */
typealias ForcedUpdateInfo = UpdateInfo
