package unnamed

import com.renvorio.capyplayer.tv.CapyApplication
import java.net.BindException
import java.net.Inet4Address
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.net.ServerSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The phone assistant's LAN HTTP server, with the services its routes use. The container switches
 * it on and off (active, then update); while it is off no socket stays open. Its state starts
 * disabled.
 */
class AssistantHttpServer(
    val resources: ResourceRepository,
    val contextProvider: ContextProvider,
    val scope: CoroutineScope,
    val searchService: SearchService,
    val player: PlayerBridge,
    val scanner: WebDavSyncManager,
    val context: CapyApplication,
    val settings: SettingsBridge,
    val contextFactory: ContextFactory,
    val preferences: LocalPreferences,
) {
    @JvmField val lock = Any()

    /** Held while a file upload is received and processed; a second upload meanwhile is refused. */
    @JvmField val uploadLock = java.util.concurrent.locks.ReentrantLock()

    @Volatile
    var active = false

    /** The listening socket while the server runs. */
    @Volatile
    @JvmField
    var serverSocket: ServerSocket? = null

    /** The state as its Java view model reads and writes it (one state with mutableState). */
    @JvmField
    val stateHolder: StateFlowFactory = StateFlowFactory.create(PhoneAssistantState(0, false, null, null, null, null, null, 0L, 0L))

    @Suppress("UNCHECKED_CAST")
    val mutableState = stateHolder as MutableStateFlow<PhoneAssistantState>

    /** The read-only face of the state that the view model keeps (its source is stateHolder). */
    @JvmField
    val stateFlow = ReadOnlyStateView(stateHolder)

    /** The path segment that the phone's entry url ends in. */
    @JvmField
    val entryCode: String = java.util.UUID.randomUUID().toString().substring(0, 8)
    val state: StateFlow<PhoneAssistantState> = mutableState.asStateFlow()

    /**
     * Starts listening on the LAN (the assistant screen's start): binds a free port and publishes the
     * phone's entry url on the TV's LAN address. Already listening, it only checks that it has a url.
     * Throws AssistantException when there is no LAN address or the socket cannot be bound.
     */
    suspend fun start() = withContext(Dispatchers.IO) {
        synchronized(lock) {
            if (serverSocket != null && state.value.url != null) return@withContext
        }
        val address = lanAddress() ?: throw AssistantException(
            AssistantError(ErrorCode.UNREACHABLE, "No LAN address; connect TV and phone to the same network", null, true, null, 52), null,
        )
        val socket = ServerSocket()
        try {
            // Reuse lets the port be bound again right after a previous server socket closed.
            socket.reuseAddress = true
            socket.bind(InetSocketAddress(0))
        } catch (e: BindException) {
            socket.close()
            throw AssistantException(AssistantError(ErrorCode.UNREACHABLE, "Phone assistant port is in use", null, true, null, 52), e)
        }
        synchronized(lock) {
            serverSocket?.let { runCatching { it.close() } }
            serverSocket = socket
            val baseUrl = "http://$address:${socket.localPort}/"
            // The url and its socket are published together, under the lock.
            mutableState.update {
                PhoneAssistantState(true, baseUrl + entryCode + "/", null, baseUrl, it.addresses, address, it.fontImports, it.resourceAdds)
            }
        }
    }

    /** The TV's first IPv4 address on a network interface that is up and no loopback, or null. */
    private fun lanAddress(): String? = runCatching {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
            ?.hostAddress
    }.getOrNull()

    /** Applies active: an inactive server closes its socket and drops its addresses. */
    fun update() {
        synchronized(lock) {
            if (active) return
            val socket = serverSocket ?: return
            serverSocket = null
            runCatching { socket.close() }
            mutableState.update { PhoneAssistantState(1, it.enabled, null, null, null, null, null, 0L, 0L) }
        }
    }
}
