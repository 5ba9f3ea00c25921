package unnamed

import java.io.IOException

/** A request that did not reach the server or got no answer (the connection failed), as opposed to an answer that was bad. */
class NetworkException(cause: IOException) : Exception(cause.message, cause)
