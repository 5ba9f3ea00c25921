package unnamed

import java.net.Socket

/** A phone socket's handler has ended (SuspendTaskBlock variant 8): the socket leaves the server's lists and is closed. */
class SocketCleanupHandler(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope2,
    private val server: AssistantHttpServer,
    private val socket: Socket,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(server.lock) {
            server.openSockets.remove(socket)
            server.socketJobs.remove(socket)
        }
        runCatching { socket.close() }
    }
}
