package unnamed

import com.renvorio.capyplayer.tv.CapyApplication
import java.net.ServerSocket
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
