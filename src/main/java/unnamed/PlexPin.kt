package unnamed

/**
 * A Plex sign-in PIN from plex.tv: its code, its id (polled until the PIN carries a token) and
 * the app.plex.tv address the phone opens to sign in, which the TV shows as a QR code.
 */
data class PlexPin(val code: String, val id: Int, val authUrl: String)
