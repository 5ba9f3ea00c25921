package unnamed

/** The connected Trakt account as the account page shows it: user name, display name and avatar address. */
data class TraktProfile(
    @JvmField val username: String,
    @JvmField val name: String?,
    @JvmField val avatarUrl: String?,
)
