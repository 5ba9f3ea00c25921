package unnamed

/** What the MoviePilot form holds: the address, the sign-in mode, the account and the secret. */
data class MoviePilotForm(
    val url: String,
    val authMode: MoviePilotAuthMode,
    val username: String,
    val secret: String,
)
