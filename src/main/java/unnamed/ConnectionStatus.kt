package unnamed

/**
 * Where an account connection stands (Trakt, MoviePilot): not connected, connected, or its
 * stored credentials expired.
 */
enum class ConnectionStatus {
    DISCONNECTED,
    CONNECTED,
    EXPIRED,
}
