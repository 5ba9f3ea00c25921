package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ConnectionViewModel(
    private val api: ClientRepository,
    override val connectionManager: ConnectionManager,
    private val secretsStore: SecretsStore,
    private val config: Clock2?,
    private val lookupManager: ConnectionManager?
) : ViewModel(), QueryController {
    /** The server form's model as the container's view model factory makes it: the resources of its repository, its connections. */
    constructor(app: AppContainer) : this(ResourceClients(app.mediaRepository, app.apiService), app.apiService,
        object : SecretsStore { override val database: Any = app.database }, null, app.apiService)

    private var lookupJob: Job? = null
    private var lastQuery: String? = null
    private var operationJob: Job? = null
    private var validationJob: Job? = null
    private var loadJob: Job? = null

    // Bumped whenever a pending validation is cancelled, so stale results can be ignored
    private var requestEpoch = 0L
    private var loadedId: String? = null

    val database = secretsStore.database
    val servers = api.servers
    private val mutableFormState = MutableStateFlow(ResourceFormState())
    val state = mutableFormState.asStateFlow()

    // The names SuspendTask's form bodies (kinds 4 and 5: load the server, run a form action) read.
    val requestToken: Long get() = requestEpoch
    val mutableState: MutableStateFlow<ResourceFormState> get() = mutableFormState
    val serverStore: ClientRepository get() = api
    override val items = serverPresets
    private val mutableCaptionState = MutableStateFlow(CaptionState())
    override val captionState = mutableCaptionState.asStateFlow()

    override val title = state.map { formState -> formState.draft.address }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    override val isBusy = state.map { formState -> formState.busy }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The icon settings' editor of the resource's icon (the resources screen hands it over); its image is the draft's accessKey. */
    var iconEditor: HeaderController? = null

    private val mutableLookupState = MutableStateFlow<LookupState>(LookupLoading)
    val lookupState = mutableLookupState.asStateFlow()

    /** The server form's address field (ServerConfigForm): the text as typed; a port or path in it wins when saved. */
    fun address(text: String) {
        cancelValidation()
        mutableFormState.update { formState -> clearRequestState(formState).copy(hostText = text, modified = true, message = null) }
    }

    /** The server form's username field (serialized as the resource's username). */
    fun username(text: String) = updateResource { it.copy(username = text) }

    /** The server form's password field. */
    fun password(text: String) = updateResource { it.copy(password = text) }

    fun validatedResource(): MediaServerResource = validated(mutableFormState.value)

    suspend fun selectPlexServer(server: PlexServer, token: String) {
        val draft = state.value.draft
        val name = state.value.draft.name
        // Address is cleared, port fixed to 32400 and credentials replaced by the token.
        val resource = draft.copy(
            name = if (name.isBlank()) server.name else name,
            address = "",
            port = 32400,
            secure = false,
            username = null,
            password = null,
            token = token,
            clientIdentifier = server.clientIdentifier
        )
        mutableFormState.update { formState ->
            formState.copy(draft = resource, hostText = "", portText = "32400", error = false)
        }
        return testConnection(resource)
    }

    suspend fun testConnection(resource: MediaServerResource) {
        val message = api.testConnection(resource).value
        // If cancelled while the test ran, its result is not written to the form.
        coroutineContext.ensureActive()
        mutableFormState.update { formState ->
            formState.copy(message = message, error = false, plexServers = emptyList(), plexPin = null)
        }
    }

    override fun loadPlexServers(token: String) {
        runOperation {
            val plexServers = api.plexServers(token)
            mutableFormState.update { formState -> formState.copy(plexServers = plexServers) }
        }
    }

    override fun requestPlexPin(clientName: String?) {
        runOperation {
            val pin = api.requestPlexPin(clientName)
            mutableFormState.update { formState -> formState.copy(plexPin = pin) }
        }
    }

    override fun cancelOperation() {
        operationJob?.cancel()
        operationJob = null
        mutableCaptionState.value = CaptionState()
    }

    override fun setName(name: String) {
        updateResource { resource -> resource.copy(name = name) }
    }

    override fun dismissOperation() {
        if (!mutableCaptionState.value.inProgress) {
            mutableCaptionState.value = CaptionState()
        }
    }

    fun resetRequestState() {
        cancelValidation()
        mutableFormState.update { formState -> clearRequestState(formState) }
    }

    fun cancelValidation() {
        validationJob?.cancel()
        validationJob = null
        // Blocks that captured the previous epoch see the mismatch and skip their work.
        requestEpoch += 1L
    }

    /** The form's state, as the route discovery (ApiCallSuspendLambda case 8) updates it. */
    val uiState: MutableStateFlow<ResourceFormState> get() = mutableFormState

    /** Applies a change to the draft while the form still holds the resource id. */
    fun applyChange(update: ConnectionUpdate, id: String) {
        if (state.value.draft.id == id) updateResource(update::apply)
    }

    fun updateResource(transform: (MediaServerResource) -> MediaServerResource) {
        cancelValidation()
        mutableFormState.update { formState ->
            clearRequestState(formState).copy(draft = transform(formState.draft), testResult = null, message = null)
        }
    }

    fun load(id: String?) {
        // Skips reloading when the same id is already loaded and the form is idle.
        if (mutableFormState.value.isLoaded && !mutableFormState.value.busy && loadedId == id) {
            return
        }
        loadedId = id
        cancelOperation()
        resetRequestState()
        loadJob?.cancel()
        // Captured after resetRequestState, so any later cancelValidation, including one from
        // updateResource, discards this load's result.
        val epoch = requestEpoch
        mutableFormState.value = ResourceFormState()
        // SuspendTask kind 4: the resource (or a fresh Emby draft) fills the form; a failure shows in it.
        loadJob = BuildersKt2.launch(viewModelScope, null, null, SuspendTask(id, this, epoch, null, 4))
    }

    fun lookup(query: String, force: Boolean) {
        val manager = lookupManager ?: return
        // A repeated query is skipped unless forced or the last result was an error.
        if (!force && lastQuery == query && mutableLookupState.value !is LookupError) {
            return
        }
        lastQuery = query
        lookupJob?.cancel()
        mutableLookupState.value = LookupLoading
        lookupJob = viewModelScope.launch {
            // The resource's client, made for it when none is cached (a Save drops it), answers for its libraries.
            servers.value.find { it.id == query }?.let(manager::obtainClient)
            mutableLookupState.value = manager.lookup(query)
        }
    }

    fun normalizeAddress() {
        val form = state.value
        val host = form.hostText
        val draft = form.draft
        if (host.isBlank()) return
        // An invalid port or unparsable host leaves the form untouched.
        val port = form.portText.toIntOrNull()?.takeIf { it in 1..65535 } ?: return
        val endpoint = try {
            ServerEndpoint.parse(port, host, draft.secure)
        } catch (e: ApiException) {
            return
        }
        val resolvedPort = endpoint.port
        val path = endpoint.path ?: if (!host.contains("://")) draft.path else null
        updateResource { resource ->
            resource.copy(address = endpoint.host, port = endpoint.port, secure = endpoint.secure, path = path)
        }
        mutableFormState.update { formState ->
            formState.copy(
                hostText = buildUrl(resolvedPort, endpoint.host, path, endpoint.secure),
                portText = resolvedPort.toString(),
                modified = form.modified || resolvedPort != port
            )
        }
    }

    fun launchValidation(action: suspend () -> Unit) {
        if (state.value.isLoaded && !state.value.busy) {
            resetRequestState()
            val epoch = requestEpoch
            validationJob = viewModelScope.launch {
                // Runs the action only if no reset happened between scheduling and starting.
                if (epoch == requestEpoch) {
                    action()
                }
            }
        }
    }

    /**
     * The form's Save, a form action (SuspendTask kind 5: the form says busy meanwhile, and a failure shows in it): the
     * validated server is stored and its id handed to onSaved.
     */
    fun save(onSaved: (String) -> Unit) {
        if (state.value.isLoaded && !state.value.busy) {
            resetRequestState()
            val action = th2 { (suspend { onSaved(api.saveResource(validatedResource())) }).startCoroutineUninterceptedOrReturn(it as Continuation<Unit>) }
            BuildersKt2.launch(viewModelScope, null, null, SuspendTask(this, action, requestEpoch, null, 5))
        }
    }

    // The names the Java screens call these under.
    fun updateState(transform: (MediaServerResource) -> MediaServerResource) = updateResource(transform)

    fun update(transform: (MediaServerResource) -> MediaServerResource) = updateResource(transform)

    /**
     * The form's update jobs (ActionTask4: the Plex sign-in and server list, route discovery), one
     * at a time while the form says discovering. As the first commit's form actions (SuspendTask kind 5), a failure (a
     * server without the route extension or unreachable, an answer that is no JSON, a Plex sign-in that timed out) shows
     * in the form's message, unless the form changed meanwhile, and ends the Plex sign-in.
     */
    fun launchUpdate(action: suspend () -> Any?) = runOperation {
        val token = requestEpoch
        mutableFormState.update { it.copy(discovering = true) }
        try {
            action()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            SuspendTask.applyError(token, this, appErrorOf("resource form", e, state.value.draft.id))
        } finally {
            mutableFormState.update { it.copy(discovering = false) }
        }
    }

    fun applyText(id: String?) = load(id)

    fun search(query: String, force: Boolean) = lookup(query, force)

    fun loadPage(id: String?) = load(id)

    fun applyPortChange() = normalizeAddress()

    fun runOperation(action: suspend () -> Unit) {
        if (state.value.isLoaded && !state.value.busy) {
            // Only one operation at a time; inProgress is set before launching, so a second call
            // is ignored.
            if (!mutableCaptionState.value.inProgress) {
                mutableCaptionState.value = CaptionState(inProgress = true)
                operationJob = viewModelScope.launch {
                    try {
                        action()
                    } finally {
                        mutableCaptionState.update { captionState -> captionState.copy(inProgress = false) }
                    }
                }
            }
        }
    }

    // The server editor's fields (SettingsPanelFactory's serverFields): each edit goes into the form as typed.

    /** The port as typed; the form keeps the text until it is validated. */
    fun port(text: String) {
        cancelValidation()
        mutableFormState.update { formState -> clearRequestState(formState).copy(portText = text, modified = true, message = null) }
    }

    fun https(secure: Boolean) = updateResource { it.copy(secure = secure) }

    /** The resource form's server type choice (TypeSelectorLambda). */
    fun serverType(type: ServerType) = updateResource { it.copy(type = type) }

    /** The path prefix (serialized as "path"); blank is none. */
    fun path(prefix: String) = updateResource { it.copy(path = prefix.ifBlank { null }) }

    fun autoFetchRoutes(enabled: Boolean) = updateResource { it.copy(autoDiscoverRoutes = enabled) }

    /** The route list's automatic failover (serialized as "autoFailoverEnabled"). */
    fun autoFailover(enabled: Boolean) = updateResource { it.copy(selected = enabled) }

    /** The route list's choice: the route the resource connects through ("main" or a route's name). */
    fun selectRoute(routeId: String) = updateResource { it.copy(activeRoute = routeId) }

    /** The route editor's Save: route takes old's place (by id) in the routes and (by name) in the order, or joins their ends. */
    fun saveRoute(old: RouteInfo?, route: RouteInfo) = updateResource { resource ->
        val order = resource.routeOrder.map { if (it == old?.name) route.name else it }
        resource.copy(routes = RouteSaveLambda.replace(resource.routes, old, route), routeOrder = if (route.name in order) order else order + route.name)
    }

    /** Drops a backup route and its place in the order; a selected route falls back to "main". */
    fun deleteRoute(routeId: String) = updateResource { resource ->
        resource.copy(
            routes = resource.routes.filter { it.name != routeId },
            routeOrder = resource.routeOrder.filter { it != routeId },
            activeRoute = if (resource.activeRoute == routeId) null else resource.activeRoute,
        )
    }

    /** Moves a route by delta places in the order (-1 up, 1 down); at either end it stays. */
    fun moveRoute(routeId: String, delta: Int) = updateResource { resource ->
        val order = resource.routeOrder.toMutableList()
        val from = order.indexOf(routeId)
        val to = from + delta
        if (from < 0 || to !in order.indices) resource
        else resource.copy(routeOrder = order.apply { add(to, removeAt(from)) })
    }

    fun useStrm(enabled: Boolean) = updateResource { it.copy(syncEnabled = enabled) }

    /** The note (serialized as "remark"); blank is none. */
    fun note(text: String) = updateResource {
        MediaServerResource.`copy$default`(it, null, null, 0L, null, null, 0, false, null, null, null, null, null, null, null, false, false,
            null, null, 0, text.ifBlank { null }, false, false, false, null, false, null, null, 0x200000.inv())
    }

    companion object {
        /** The form's server as Save stores it (also the phone assistant's server form, POST /api/v1/resources). */
        fun validated(form: ResourceFormState): MediaServerResource {
            val portText = form.portText
            val draft = form.draft
            val host = form.hostText
            // Port must parse and lie in 1..65535; otherwise a VALIDATION ApiException is thrown.
            val port = portText.toIntOrNull()?.takeIf { it in 1..65535 }
                ?: throw ApiException(ErrorDetails(ErrorKind.VALIDATION, "Invalid port"), null)
            // A Plex draft with a blank host keeps its own address; only the port is applied.
            if (draft.type == ServerType.PLEX && host.isBlank()) {
                return form.draft.copy(port = port)
            }
            val endpoint = ServerEndpoint.parse(port, host, draft.secure)
            return draft.copy(
                address = endpoint.host,
                port = endpoint.port,
                secure = endpoint.secure,
                path = endpoint.path ?: if (!host.contains("://")) draft.path else null
            )
        }

        fun withNormalizedUrl(form: ResourceFormState): ResourceFormState {
            val host = form.hostText
            val draft = form.draft
            if (host.isBlank()) return form
            val port = form.portText.toIntOrNull()?.takeIf { it in 1..65535 } ?: return form
            val resolvedHost = try {
                ServerEndpoint.parse(port, host, draft.secure).host
            } catch (e: ApiException) {
                return form
            }
            val secure = draft.secure
            // Keeps the typed port and the draft's path; only the host is normalised.
            return form.copy(hostText = buildUrl(port, resolvedHost, draft.path, secure))
        }

        fun clearRequestState(form: ResourceFormState): ResourceFormState {
            // Returns the same instance when there is nothing to clear.
            if (!form.testing && !form.error && form.plexServers.isEmpty() && form.plexPin == null) {
                return form
            }
            return form.copy(testing = false, error = false, plexServers = emptyList(), plexPin = null)
        }

        fun buildUrl(port: Int, host: String, path: String?, secure: Boolean): String {
            // Example: " media/ " becomes "/media"; a blank or "/" path becomes no suffix.
            val normalizedPath = path?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }?.let {
                if (!it.startsWith('/')) "/$it" else it
            }
            val suffix = normalizedPath ?: ""
            // IPv6 hosts are wrapped in brackets
            val authority = if (host.contains(':')) "[" + host.removeSurrounding("[", "]") + "]" else host
            return (if (secure) "https" else "http") + "://" + authority + ":" + port + suffix
        }
    }
}
