package unnamed

/**
 * Who the app says it is to the servers it talks to: the client id made on first run, the device
 * name and the app version; the container fills it in and reads the user agent from it.
 */
class ClientInfo {
    @JvmField var clientId: String? = null
    @JvmField var deviceName: String? = null
    @JvmField var version: String? = null
    @JvmField var hook: ClientHook? = null

    /** "CapyPlayer/<version> (<device name>)", as the player and image requests send it. */
    fun userAgent(): String = "CapyPlayer/" + version + " (" + deviceName + ")"
}
