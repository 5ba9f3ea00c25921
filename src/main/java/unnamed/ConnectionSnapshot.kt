package unnamed

/**
 * The Trakt connection as the settings and detail screens show it: its status, whether sync is
 * on, the pending device authorization, what is running and the last errors. dataVersion grows
 * whenever watched data changes on Trakt.
 */
data class ConnectionSnapshot(
    @JvmField val status: ConnectionStatus = ConnectionStatus.DISCONNECTED,
    @JvmField val enabled: Boolean = false,
    @JvmField val error: ErrorDetails? = null,
    @JvmField val deviceCode: TraktAuthorization? = null,
    @JvmField val authorizing: Boolean = false,
    @JvmField val busy: Boolean = false,
    @JvmField val profileError: ErrorDetails? = null,
    @JvmField val calendarError: ErrorDetails? = null,
    @JvmField val dataVersion: Int = 0,
    @JvmField val profile: TraktUser? = null,
    @JvmField val stats: TraktStats? = null,
)
