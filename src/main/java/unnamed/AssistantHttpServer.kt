package unnamed

import com.renvorio.capyplayer.tv.CapyApplication
import java.io.IOException
import java.io.InputStream
import java.net.BindException
import java.net.Inet4Address
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.net.ServerSocket
import java.net.Socket
import java.security.SecureRandom
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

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

    /**
     * The path segment that the phone's entry url ends in, and that every request's path starts
     * with: the access token, 24 random bytes in hex, new at each start (AppSuspendTask's start).
     */
    @Volatile
    @JvmField
    var entryCode: String = ""

    /** Requests refused for a wrong token since the token was made. */
    @JvmField var attemptCount = 0

    /** Counts the starts and stops; the accept loop of an older start takes no more sockets. */
    @JvmField var generation = 0L

    /** The store of paired phone sessions; while there is one, the accept loop takes only connections on a listed address (none here). */
    @JvmField var sessionStore: Any? = null

    /** The running server's scope (a child of scope on the IO dispatcher), its sockets and their handlers. */
    @JvmField var serverScope: CoroutineScope? = null
    @JvmField val openSockets = LinkedHashSet<Socket>()
    @JvmField val socketJobs = LinkedHashMap<Socket, Job>()

    /** The component routes (/api/v1/components), on the app's component manager (the container sets it). */
    @JvmField var componentApi: ComponentApi? = null

    /** The badge and icon pack import routes under /api/v1/imports (the container sets it; the start gives it the server's scope). */
    @JvmField internal var badgeImports: BadgeImportService? = null
    /** The service imports under /api/v1/imports/services (the container sets it). */
    @JvmField var services: MediaServiceSettingsController? = null
    val state: StateFlow<PhoneAssistantState> = mutableState.asStateFlow()

    /** The TV's Wi-Fi and Ethernet networks, whose LAN addresses the start publishes. */
    @JvmField val networkMonitor = NetworkMonitor(NetworkHolder(context, 0))

    /** The address without a network monitor: the first of the TV's interfaces'. */
    @JvmField val addressLookup = AddressLookup { networkMonitor.currentAddresses().firstOrNull()?.address }

    fun interface AddressLookup {
        fun find(): String?
    }

    /** Where uploads are received; the start deletes what an earlier run left there. */
    @JvmField val tempDir = java.io.File(context.cacheDir, "phone_assistant")

    /** The port the start binds (0: a free one). */
    @JvmField var port = 0

    @JvmField val random = SecureRandom()

    /**
     * Starts listening on the LAN (the assistant screen's start): AppSuspendTask's start (mode 23) binds the port and
     * publishes the phone's entry url on the TV's LAN address; already listening, it only refreshes the addresses and
     * checks that it has a url. Throws AssistantException when there is no LAN address or the socket cannot be bound,
     * and CancellationException while the app is in the background. The new run then follows the TV's networks.
     */
    suspend fun start() = withContext(Dispatchers.IO) {
        BuildersKt2.async(this, null, null, AppSuspendTask(this@AssistantHttpServer, null, 23)).await()
        val started = synchronized(lock) { generation }
        serverScope?.launch { watchNetworks(started) }
    }

    /** Closes the running server (callers hold lock): its socket, sockets and scope; the state shows it stopped. */
    fun stopLocked() {
        val socket = serverSocket ?: return
        serverSocket = null
        generation++
        serverScope?.cancel()
        serverScope = null
        badgeImports?.run { reset(); scope = null }
        runCatching { socket.close() }
        openSockets.forEach { runCatching { it.close() } }
        mutableState.update { PhoneAssistantState(1, false, null, null, null, null, null, 0L, 0L) }
    }

    /**
     * Follows the TV's Wi-Fi and Ethernet networks (NetworkMonitor) while this start is current: after a change the
     * addresses are those the networks report (IPv4, no VPN; the interfaces' when they report none), the chosen one
     * stays while the TV still has it, and the link moves to the address in use; with none left the assistant shows
     * that the TV is offline.
     */
    private suspend fun watchNetworks(started: Long) {
        callbackFlow<List<NetworkInfo>> { networkMonitor(this) }.drop(1).collect { networks ->
            val reported = networks.filter { !it.isVpn }.flatMap { network ->
                network.addresses.filterIsInstance<Inet4Address>().filter { !it.isLoopbackAddress }
                    .map { PhoneAssistantAddress(it.hostAddress, 3, if (network.isEthernet) "ethernet" else "wifi") }
            }
            val addresses = reported.ifEmpty { if (networks.isEmpty()) emptyList() else networkMonitor.currentAddresses() }
            synchronized(lock) {
                val socket = serverSocket
                if (generation != started || socket == null) return@collect
                val address = (addresses.firstOrNull { it.address == state.value.selectedAddress } ?: addresses.firstOrNull())?.address
                if (address == null) {
                    val error = ErrorDetails(ErrorCode.UNREACHABLE, "No LAN address; connect TV and phone to the same network", null, true, null, 52)
                    mutableState.update { PhoneAssistantState(true, null, error, null, emptyList<Any?>(), it.selectedAddress, it.fontImports, it.resourceAdds) }
                } else {
                    val baseUrl = "http://$address:${socket.localPort}/"
                    mutableState.update { PhoneAssistantState(true, baseUrl + entryCode + "/", null, baseUrl, addresses, address, it.fontImports, it.resourceAdds) }
                }
            }
        }
    }

    /**
     * Answers one request of the phone: its path starts with the token, which is taken off before
     * the route (HttpInput's path) is chosen; a wrong token is refused and counted.
     */
    internal suspend fun handle(client: Socket) {
        val input = try {
            readRequest(client.getInputStream())
        } catch (e: IOException) {
            null
        } ?: return
        val prefix = "/$entryCode"
        if (input.path != prefix && !input.path.startsWith("$prefix/")) {
            synchronized(lock) { attemptCount++ }
            respond(client, 403, errorJson(ErrorDetails(ErrorCode.FORBIDDEN, "Scan the QR code on TV again")))
            return
        }
        val request = HttpInput(input.method, input.path.removePrefix(prefix).ifEmpty { "/" }, input.headers, input.body)
        val (status, body) = try {
            200 to (route(request) ?: throwError("This endpoint is unavailable", null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            statusOf(e.errorInfo.code) to errorJson(e.errorInfo)
        } catch (e: Exception) {
            500 to errorJson(ErrorDetails.from(e))
        }
        respond(client, status, body)
    }

    /**
     * The route's answer (a JSON element, or a content type with its bytes: the phone's page at the entry address, a log
     * category's or log's redacted export under logs/, the TV's Scan to download link), or null when no route serves the path.
     */
    private suspend fun route(request: HttpInput): Any? {
        if (request.method == "GET" && request.path == "/") return "text/html; charset=utf-8" to context.assets.open("phone_assistant.html").use { it.readBytes() }
        if (request.method == "GET" && request.path.startsWith("/logs/")) return "text/plain; charset=utf-8" to exportLogs(request.path.removePrefix("/logs/"))
        if (request.isSubtitleFontUpload()) return importFont(request)
        if (request.isBackupRestore()) return restoreBackup(request)
        val text = request.body.toString(Charsets.UTF_8)
        // A body that is no JSON object is the phone's error: a VALIDATION error (400), as a bad import is.
        val json = if (text.isBlank()) JsonObject(emptyMap()) else runCatching { Json.parseToJsonElement(text) }.getOrNull() as? JsonObject
            ?: throw ApiException(ErrorDetails(ErrorCode.VALIDATION, localized("\u8bf7\u6c42\u4e0d\u662f JSON \u5bf9\u8c61", "The request body is not a JSON object")), null)
        if (request.method == "POST" && request.path == "/api/v1/search") return search(json)
        if (request.method == "POST" && request.path == "/api/v1/resources") return addResource(json)
        if (request.method == "POST" && request.path.startsWith("/api/v1/imports/services/")) {
            return importService(request.path.removePrefix("/api/v1/imports/services/"), json)
        }
        return componentApi?.handleRequest(request.method, request.path, json)
            ?: badgeImports?.handleRequest(request.method, request.path, json) as JsonElement?
    }

    /**
     * A search typed on the phone (J22: POST /api/v1/search, {"query", "includeAdult"}): it waits in the container's
     * search module, which the TV's main screen shows on its search page and searches; queued is false while an
     * earlier one still waits.
     */
    private fun search(json: JsonObject): JsonElement {
        val container = (context.appState.value as CapyApplication.ReadyState).container
        val query = (json["query"] as? JsonPrimitive)?.content ?: ""
        val queued = container.searchModule.submit(query, (json["includeAdult"] as? JsonPrimitive)?.content == "true")
        return buildJsonObject { put("queued", queued) }
    }

    /**
     * A server the phone adds (POST /api/v1/resources, {"type", "address", "username", "password"}), as the TV's server
     * form adds a new one: its draft, validated as Save does (ConnectionViewModel.validated: Invalid server address ...),
     * stored by ResourceRepository.saveResource; the count of added servers goes up.
     */
    private suspend fun addResource(json: JsonObject): JsonElement {
        fun field(name: String) = (json[name] as? JsonPrimitive)?.content
        val type = ServerType.values().firstOrNull { it.name.equals(field("type"), true) } ?: ServerType.EMBY
        val draft = MediaServerResource(java.util.UUID.randomUUID().toString(), "", type, System.currentTimeMillis(), null, 0, null, null, 2147483624)
            .copy(username = field("username"), password = field("password"))
        val id = resources.saveResource(ConnectionViewModel.validated(ResourceFormState(draft, field("address") ?: "", draft.port.toString(), false, 8160)))
        mutableState.update { PhoneAssistantState(it.enabled, it.url, it.error, it.baseUrl, it.addresses, it.selectedAddress, it.fontImports, it.resourceAdds + 1) }
        return buildJsonObject { put("id", id) }
    }

    /** The redacted export (PlaybackLogManager.export, as the Logs screen's) of category's logs, newest first, or of its log name. */
    private fun exportLogs(path: String): ByteArray {
        val manager = PlaybackLogManager(context)
        val category = path.substringBefore('/')
        val name = java.net.URLDecoder.decode(path.substringAfter('/', ""), "UTF-8")
        PlaybackLogManager.checkCategory(manager, category)
        val out = java.io.File.createTempFile("logs", ".txt", tempDir.apply { mkdirs() })
        try {
            return manager.logDir.listFiles().orEmpty().filter { it.isFile && manager.matchesCategory(it, category) && (name.isEmpty() || it.name == name) }
                .sortedWith(ColumnSelector(0)).joinToString("") { manager.export(it.name, out.path); "==> ${it.name} <==\n" + out.readText() }.toByteArray()
        } finally {
            out.delete()
        }
    }

    /**
     * A service's settings the phone imports (POST /api/v1/imports/services/{tmdb|danmaku|webdav|moviepilot|ai}, the
     * config as the body): the settings controller checks and stores them; another service is UNSUPPORTED.
     */
    private suspend fun importService(serviceId: String, config: JsonObject): JsonElement {
        val controller = services ?: throwError("This endpoint is unavailable", null)
        asImport { suspendCoroutineUninterceptedOrReturn<Any?> { controller.applyServiceConfig(serviceId, config, Continuation.of(it)) } }
        return buildJsonObject { put("saved", true) }
    }

    /**
     * A backup the phone uploads (J90: POST /api/v1/backups/restore, the file as the body): SuspendActionRunner's
     * restoreUpload applies it, secrets left as they are, as one of the WebDAV manager's backup operations; a refused
     * one is a VALIDATION error (400), as an import is.
     */
    private suspend fun restoreBackup(request: HttpInput): JsonElement {
        val manager = (context.appState.value as CapyApplication.ReadyState).container.libraryScanner
        asImport { manager.runBackupOperation(SuspendActionRunner(request.body, manager, false, null, 1)) }
        return buildJsonObject { put("restored", true) }
    }

    /** Runs block; an error that is not an ApiErrorException is a VALIDATION error (400), as BadgeImportService.handleRequest has it. */
    private suspend fun asImport(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            throw e
        } catch (e: Exception) {
            throw ApiException(ErrorDetails(ErrorCode.VALIDATION, e.message ?: localized("\u5bfc\u5165\u5931\u8d25", "Import failed")), null)
        }
    }

    /**
     * A subtitle font the phone uploads (J71: POST /api/v1/subtitle-fonts, the file as the body, its name in
     * X-File-Name), one upload at a time: a TrueType/OpenType font replaces the imported one (files/subtitle_fonts)
     * and becomes the subtitle font (its family, folder and file name); the count of imports goes up.
     */
    private suspend fun importFont(request: HttpInput): JsonElement {
        if (!uploadLock.tryLock()) {
            throw ApiException(ErrorDetails(ErrorCode.CONFLICT, localized("\u5df2\u6709\u6587\u4ef6\u6b63\u5728\u4e0a\u4f20\u6216\u5904\u7406\uff0c\u8bf7\u7b49\u5f85\u5b8c\u6210",
                "Another file is being uploaded or processed. Wait for it to finish.")), null)
        }
        // The lock is held while the file is received and stored (a thread's lock: no suspension under it).
        val name = java.io.File(java.net.URLDecoder.decode(request.headers["x-file-name"] as String? ?: "font.ttf", "UTF-8")).name
        val dir = java.io.File(context.filesDir, "subtitle_fonts")
        val family = try {
            val received = java.io.File.createTempFile("font", ".upload", tempDir.apply { mkdirs() })
            received.writeBytes(request.body)
            val read = SubtitleFontLoader.readFontFamilyName(received)
            if (read != null) {
                dir.deleteRecursively()
                dir.mkdirs()
                received.copyTo(java.io.File(dir, name), true)
            }
            received.delete()
            read ?: throw ApiException(ErrorDetails(ErrorCode.VALIDATION, localized("\u4e0d\u662f TrueType / OpenType \u5b57\u4f53", "Not a TrueType / OpenType font")), null)
        } finally {
            uploadLock.unlock()
        }
        val container = (context.appState.value as CapyApplication.ReadyState).container
        container.host.applyCommonEdit { settings ->
            var next = settings as PlayerState
            for ((key, value) in listOf("subtitleFont" to family, "subtitleFontDir" to dir.path, "subtitleFontDisplayName" to name)) {
                next = PlayerSettings.updateSetting(next, key, JsonPrimitive(value)) ?: next
            }
            next
        }
        mutableState.update { PhoneAssistantState(it.enabled, it.url, it.error, it.baseUrl, it.addresses, it.selectedAddress, it.fontImports + 1, it.resourceAdds) }
        return buildJsonObject {
            put("family", family)
            put("name", name)
        }
    }

    /** The request line, the headers (names in lower case) and the body its Content-Length gives. */
    private fun readRequest(stream: InputStream): HttpInput? {
        val head = StringBuilder()
        while (!head.endsWith("\r\n\r\n")) {
            val b = stream.read()
            if (b < 0 || head.length > 16384) return null
            head.append(b.toChar())
        }
        val lines = head.trimEnd().split("\r\n")
        val parts = lines[0].split(' ')
        if (parts.size < 3) return null
        val headers = LinkedHashMap<String, String>()
        for (line in lines.drop(1)) {
            val colon = line.indexOf(':')
            if (colon > 0) headers[line.substring(0, colon).trim().lowercase()] = line.substring(colon + 1).trim()
        }
        val length = headers["content-length"]?.toIntOrNull() ?: 0
        // Uploads (a backup, a font) are limited to 32 MiB.
        if (length < 0 || length > 33554432) return null
        val body = ByteArray(length)
        var read = 0
        while (read < length) {
            val n = stream.read(body, read, length - read)
            if (n < 0) return null
            read += n
        }
        return HttpInput(parts[0], parts[1].substringBefore('?'), headers, body)
    }

    private fun respond(client: Socket, status: Int, body: Any) {
        val (type, bytes) = body as? Pair<*, *> ?: ("application/json; charset=utf-8" to body.toString().toByteArray(Charsets.UTF_8))
        bytes as ByteArray
        val reason = when (status) { 200 -> "OK"; 400 -> "Bad Request"; 401 -> "Unauthorized"; 403 -> "Forbidden"; 404 -> "Not Found"
            409 -> "Conflict"; else -> "Error" }
        val out = client.getOutputStream()
        out.write(("HTTP/1.1 $status $reason\r\nContent-Type: $type\r\nContent-Length: ${bytes.size}" +
            "\r\nCache-Control: no-store\r\nConnection: close\r\n\r\n").toByteArray(Charsets.US_ASCII))
        out.write(bytes)
        out.flush()
    }

    private fun errorJson(error: ErrorDetails): JsonElement = buildJsonObject {
        put("error", buildJsonObject {
            put("code", error.code.name)
            put("message", error.message)
            put("retryable", error.retryable)
        })
    }

    private fun statusOf(code: ErrorCode): Int = when (code) {
        ErrorCode.VALIDATION, ErrorCode.CORRUPT_DATA -> 400
        ErrorCode.AUTHENTICATION -> 401
        ErrorCode.FORBIDDEN -> 403
        ErrorCode.UNSUPPORTED -> 404
        ErrorCode.CONFLICT -> 409
        else -> 500
    }

    /** Stops the running server (Settings' Stop phone assistant); unlike update, it leaves active, so it can be started again. */
    fun release() = synchronized(lock) { stopLocked() }

    /** Applies active: an inactive server closes its socket and drops its addresses. */
    fun update() {
        synchronized(lock) {
            if (active) return
            stopLocked()
        }
    }

    companion object {
        /**
         * Publishes the TV's LAN addresses (callers hold lock): the chosen one stays while the TV still has it, else
         * the first is chosen; a running server's link moves to it, and with none it has no link.
         */
        @JvmStatic
        fun applyAddresses(server: AssistantHttpServer, addresses: List<PhoneAssistantAddress>) {
            val address = (addresses.firstOrNull { it.address == server.state.value.selectedAddress } ?: addresses.firstOrNull())?.address
            val baseUrl = server.serverSocket?.let { socket -> address?.let { "http://$it:${socket.localPort}/" } }
            server.mutableState.update {
                PhoneAssistantState(it.enabled, baseUrl?.let { url -> url + server.entryCode + "/" }, it.error, baseUrl, addresses, address, it.fontImports, it.resourceAdds)
            }
        }
    }
}

/** The accept loop of one start of the phone assistant: AppSuspendTask's start launches it with the generation it published. */
class ServerTask(
    private val socket: ServerSocket,
    private val server: AssistantHttpServer,
    private val generation: LongHolder,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    // The loop is SuspendTaskBlock variant 8, launched in this task's scope so the task lasts while it runs.
    override suspend fun invoke(scope: CoroutineScope) {
        KotlinUtils.launchAsyncDefault(scope, null, null, SuspendTaskBlock(socket, server, generation, null, 8), 6)
    }
}
