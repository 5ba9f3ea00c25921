package unnamed

import java.net.URI
import java.net.URISyntaxException

/** A server address split from what the form's address field holds: host, port, scheme and base path. */
data class ServerEndpoint(val host: String, val port: Int, val secure: Boolean, val path: String?) {
    companion object {
        /**
         * text is a host ("media.lan", "[::1]") or a URL ("https://media.lan:8920/emby"). A URL's
         * scheme and port win over secure and port; an unparsable text is a VALIDATION error.
         */
        @JvmStatic
        fun parse(port: Int, text: String, secure: Boolean): ServerEndpoint {
            val trimmed = text.trim()
            val hasScheme = trimmed.contains("://")
            val uri = try {
                URI(if (hasScheme) trimmed else "http://$trimmed")
            } catch (e: URISyntaxException) {
                throw ApiException(ErrorDetails(ErrorCode.VALIDATION, "Invalid server address"), null)
            }
            val host = uri.host?.removeSurrounding("[", "]")
            if (host.isNullOrBlank() || (hasScheme && uri.scheme != "http" && uri.scheme != "https")) {
                throw ApiException(ErrorDetails(ErrorCode.VALIDATION, "Invalid server address"), null)
            }
            val isSecure = if (hasScheme) uri.scheme == "https" else secure
            val resolvedPort = if (uri.port in 1..65535) uri.port else port
            val path = uri.rawPath?.takeIf { it.isNotEmpty() && it != "/" }
            return ServerEndpoint(host, resolvedPort, isSecure, path)
        }
    }
}
