/*
 * Holds eight suspend bodies in one class, selected by stateId 0 to 7, which is fixed at
 * construction. Each body reads its own meaning from token, receiver and holder. l casts its first
 * argument, builds a new instance through o with the same stateId and fields, and runs it with q;
 * o casts receiver and holder to the types that body expects. q switches first on stateId and then
 * on label, which each body sets before any call that may suspend. Several bodies compare token
 * with a live token on their target and publish results only on a match, so a run that has been
 * overtaken drops its output.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Coroutine bodies of several suspend lambdas that share one class; stateId selects the body
class SuspendTask private constructor(
    val stateId: Int,
    val token: Long,
    var receiver: Any?,
    val holder: Any?,
    completion: nz0?
) : sj6(2, completion), hi2 {

    /**
     * Resume point inside the selected body: 0 means not yet started, and higher values name the
     * call being waited on. A value that a body does not know logs and returns null.
     */
    var label = 0

    /**
     * The two public constructors differ only in argument order; both forward to the private one
     * with the given stateId.
     */
    constructor(token: Long, receiver: Any?, holder: Any?, completion: nz0?, stateId: Int) :
        this(stateId, token, receiver, holder, completion)

    constructor(receiver: Any?, holder: Any?, token: Long, completion: nz0?, stateId: Int) :
        this(stateId, token, receiver, holder, completion)

    /**
     * Used for body 6. receiver starts as null and is filled in by o with the value passed to l.
     */
    constructor(token: Long, holder: TaskHost?, completion: nz0?) :
        this(6, token, null, holder, completion)

    override fun l(p1: Any?, p2: Any?): Any? = when (stateId) {
        0 -> (p1 as g11).let { (o(p2 as nz0, it) as SuspendTask).q(o57.a) }
        // Body 1 runs its copy but always returns the suspended marker, because its q never
        // returns normally.
        1 -> (p1 as g11).let {
            (o(p2 as nz0, it) as SuspendTask).q(o57.a)
            h11.COROUTINE_SUSPENDED
        }
        2 -> (p1 as g11).let { (o(p2 as nz0, it) as SuspendTask).q(o57.a) }
        3 -> (p1 as g11).let { (o(p2 as nz0, it) as SuspendTask).q(o57.a) }
        4 -> (p1 as g11).let { (o(p2 as nz0, it) as SuspendTask).q(o57.a) }
        5 -> (p1 as g11).let { (o(p2 as nz0, it) as SuspendTask).q(o57.a) }
        // Body 6 takes a nullable TaskScope as its first argument instead of g11.
        6 -> (p1 as TaskScope?).let { (o(p2 as nz0, it) as SuspendTask).q(o57.a) }
        else -> (p1 as g11).let { (o(p2 as nz0, it) as SuspendTask).q(o57.a) }
    }

    override fun o(completion: nz0, value: Any?): nz0 = when (stateId) {
        0 -> SuspendTask(token, receiver as TimingFlags?, holder as d94?, completion, 0)
        1 -> SuspendTask(token, receiver as CyclicCounter?, holder as d94?, completion, 1)
        2 -> SuspendTask(receiver as HomeCountsLoader?, holder as Destination?, token, completion, 2)
        3 -> SuspendTask(token, receiver as DeviceConnection?, holder as ConnectionSettings?, completion, 3)
        4 -> SuspendTask(receiver as String?, holder as ConnectionViewModel?, token, completion, 4)
        5 -> SuspendTask(receiver as ConnectionViewModel?, holder as th2?, token, completion, 5)
        // The argument to l becomes receiver, which body 6 later reads as its scope.
        6 -> SuspendTask(token, holder as TaskHost?, completion).also { it.receiver = value }
        else -> SuspendTask(receiver as BinaryLoader?, holder as BinaryRequest?, token, completion, 7)
    }

    override fun q(result: Any?): Any? {
        when (stateId) {
            0 -> {
                val h = h11.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        j75.y(result)
                        val frameCallback = FrameLambda(1)
                        label = 1
                        val context = this.context
                        // label is set to 1 before the nested block starts, so a resume reaches
                        // the branch that only checks the result.
                        if ((suspend { nq0.u(context).c(frameCallback) }).startCoroutineUninterceptedOrReturn(this) === h) {
                            return h
                        }
                    }
                    1 -> j75.y(result)
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // After the wait, the callback in holder runs only if the TimingFlags timestamp
                // still equals this token, so a superseded run does nothing; a null callback is
                // skipped.
                if (token == (receiver as TimingFlags).timestamp) {
                    val callback = (holder as d94).value as rh2?
                    callback?.b()
                }
                return o57.a
            }

            1 -> {
                val counter = receiver as CyclicCounter
                val h = h11.COROUTINE_SUSPENDED
                // 1 = yield, 2 = wait for the interval, 3 = wait for pending items and advance
                var step: Int
                // Each label maps to the step after the call it waited on: label 1 (after the
                // yield) goes to step 2, label 2 (after the interval wait) goes to step 3, and
                // label 3 (after the pending-item wait) advances the counter and restarts at step
                // 1.
                when (label) {
                    0 -> {
                        j75.y(result)
                        step = 1
                    }
                    1 -> {
                        j75.y(result)
                        step = 2
                    }
                    2 -> {
                        j75.y(result)
                        step = 3
                    }
                    3 -> {
                        j75.y(result)
                        counter.advance(((holder as d94).value as Number).toInt())
                        step = 1
                    }
                    else -> {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The loop has no exit. It is left only by returning the suspended marker or by an
                // exception thrown from a called function.
                while (true) {
                    when (step) {
                        1 -> {
                            label = 1
                            if (ea5.D(this) === h) {
                                return h
                            }
                            step = 2
                        }
                        2 -> {
                            // In this body, token serves as the interval value rather than as a
                            // request token.
                            val interval = token
                            label = 2
                            if (zn0.x(interval, this) === h) {
                                return h
                            }
                            step = 3
                        }
                        else -> {
                            // The extra wait on the flow happens only while
                            // primaryCounter.current() is above zero; otherwise the counter
                            // advances at once.
                            if (counter.primaryCounter.current() > 0) {
                                val flow = rc5.M(ValueSupplier(counter, 1))
                                val predicate = FlowPredicate(2, null, 2)
                                label = 3
                                if (tl0.U(flow, predicate, this) === h) {
                                    return h
                                }
                            }
                            // The step size is read from holder on every cycle, so a change to
                            // that value applies from the next advance.
                            counter.advance(((holder as d94).value as Number).toInt())
                            step = 1
                        }
                    }
                }
            }

            2 -> {
                val token = this.token
                val target = receiver as HomeCountsLoader
                val uiState = target.uiState
                val h = h11.COROUTINE_SUSPENDED
                // Captured before the try so the block can tell a first run, which fetches, from a
                // resume, which takes the fetched value from result.
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    j75.y(result)
                }
                try {
                    val loaded: Any?
                    if (currentLabel != 0) {
                        j75.y(result)
                        loaded = result
                    } else {
                        val client = target.client
                        // A holder that is not an IdDestination throws ClassCastException inside
                        // the try, and the generic catch turns it into an error state.
                        val id = ((holder as Destination) as IdDestination).id
                        label = 1
                        loaded = client.fetch(id, this)
                        if (loaded === h) {
                            return h
                        }
                    }
                    val content = loaded as Counts
                    // The result is applied only if loadToken still equals this token, so an older
                    // load that finishes late is ignored.
                    if (token == target.loadToken) {
                        target.silentRefresh = false
                        // The loop re-reads uiState.value and retries until uiState.j accepts the
                        // copy built from that same value, so a concurrent change is not
                        // overwritten.
                        do {
                            val value = uiState.value
                        } while (!uiState.j(
                                value,
                                HomeState.copy(value as HomeState, null, null, false, content, false, null, null,
                                    null, false, 1007)
                            )
                        )
                        // hasLoaded is set and onLoaded is called only when a current result was
                        // applied.
                        target.hasLoaded = true
                        HomeCountsLoader.onLoaded(target)
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that it never appears as a load error.
                    throw e
                } catch (e: Exception) {
                    // The error is shown only for the current load and only when silentRefresh is
                    // false; a successful current load clears silentRefresh first.
                    if (token == target.loadToken && !target.silentRefresh) {
                        do {
                            val value = uiState.value
                        } while (!uiState.j(
                                value,
                                HomeState.copy(value as HomeState, null, null, false, null, false, null, null,
                                    ErrorDetails.from(e), false, 767)
                            )
                        )
                    }
                }
                return o57.a
            }

            3 -> {
                val h = h11.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        // Label 2 is the resume after waiting on the lock, and it runs the same
                        // clean-up as the path that did not suspend: it clears activeTask and
                        // calls lock.b(null).
                        if (currentLabel == 2) {
                            j75.y(result)
                            (receiver as DeviceConnection).activeTask = null
                            (receiver as DeviceConnection).lock.b(null)
                            return o57.a
                        }
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    j75.y(result)
                } else {
                    j75.y(result)
                    val manager = receiver as DeviceConnection
                    // If sessionId has moved on, the body ends without connecting.
                    if (token != manager.sessionId) {
                        return o57.a
                    }
                    val request = nl0.f0((holder as ConnectionSettings).endpoint)
                    label = 1
                    if (DeviceConnection.connect(manager, request, this) === h) {
                        return h
                    }
                }
                val manager = receiver as DeviceConnection
                // A session that is still current after connecting bumps generation, for example
                // from 4 to 5, clears pendingRequests and publishes CONNECTED, keeping the
                // previous enabled flag.
                if (token == manager.sessionId) {
                    val generation = manager.generation
                    manager.generation = generation + 1L
                    manager.pendingRequests.clear()
                    val mutableStatus = manager.mutableStatus
                    val enabled = (manager.status.value as ConnectionSnapshot).enabled
                    val status = ConnectionSnapshot(ConnectionStatus.CONNECTED, enabled)
                    mutableStatus.l(null, status)
                } else {
                    // If the session changed during the connect call, the body waits on lock.l
                    // under label 2 before clearing activeTask and calling lock.b(null).
                    val lock = manager.lock
                    label = 2
                    if (lock.l(null, this) === h) {
                        return h
                    }
                    (receiver as DeviceConnection).activeTask = null
                    (receiver as DeviceConnection).lock.b(null)
                }
                return o57.a
            }

            4 -> {
                val token = this.token
                // A null serverId builds a fresh draft locally; a non-null serverId loads the
                // stored resource.
                val serverId = receiver as String?
                val viewModel = holder as ConnectionViewModel
                val h = h11.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    j75.y(result)
                }
                try {
                    val server: MediaServerResource
                    if (currentLabel != 0) {
                        j75.y(result)
                        server = result as MediaServerResource
                    } else if (serverId == null) {
                        // The new draft gets a random UUID as its id and the current time in
                        // milliseconds.
                        val id = UUID.randomUUID().toString()
                        val type = ServerType.EMBY
                        val currentTimeMillis = System.currentTimeMillis()
                        server = MediaServerResource(id, "", type, currentTimeMillis, null, 0, null, null, 2147483624)
                    } else {
                        val store = viewModel.serverStore
                        label = 1
                        // label is 1 before the load starts, so a resume reads the loaded resource
                        // from result.
                        val loaded = (suspend { store.loadResource(serverId) }).startCoroutineUninterceptedOrReturn(this)
                        if (loaded === h) {
                            return h
                        }
                        server = loaded as MediaServerResource
                    }
                    val host = server.host
                    val port = server.port
                    val address: String
                    // address is left empty when mf6.d0(host) is true; otherwise buildUrl combines
                    // port, host, path and the secure flag.
                    if (mf6.d0(host)) {
                        address = ""
                    } else {
                        val serverHost = server.host
                        val useHttps = server.secure
                        val path = server.path
                        address = ConnectionViewModel.buildUrl(port, serverHost, path, useHttps)
                    }
                    // The whole form state is replaced only while requestToken still equals this
                    // token; the fourth argument is true exactly when a serverId was given.
                    if (token == viewModel.requestToken) {
                        val state = viewModel.mutableState
                        val portText = port.toString()
                        val formState = ResourceFormState(server, address, portText, serverId != null, 8160)
                        state.value = formState
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: AppException) {
                    if (token == viewModel.requestToken) {
                        val state = viewModel.mutableState
                        do {
                            val value = state.value
                        } while (!state.compareAndSet(
                                value,
                                ResourceFormState.copy(value as ResourceFormState, null, null, null, false, false,
                                    e.error.message, true, null, null, null, null, 7767)
                            )
                        )
                    }
                }
                return o57.a
            }

            5 -> {
                val token = this.token
                val viewModel = receiver as ConnectionViewModel
                val state = viewModel.mutableState
                val h = h11.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    // Only on the first run is the form swapped for a copy with the fifth flag set
                    // to true; a resume skips this because the swap already happened.
                    j75.y(result)
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(
                            value,
                            ResourceFormState.copy(value as ResourceFormState, null, null, null, false, true, null,
                                false, null, null, null, null, 7743)
                        )
                    )
                }
                // Any failure is rethrown only after the form state has been reset below
                var failure: Throwable? = null
                // The inner try turns AppException and other exceptions into form errors through
                // applyError. The outer catch stores anything else in failure, including
                // cancellation rethrown by the inner catch and non-Exception throwables.
                try {
                    try {
                        if (currentLabel != 0) {
                            j75.y(result)
                        } else {
                            val action = holder as th2
                            label = 1
                            if (action.a(this) === h) {
                                return h
                            }
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: AppException) {
                        // AppException carries its own error. Other exceptions are wrapped by
                        // appErrorOf with the label "resource form" and the current draft id.
                        applyError(token, viewModel, e.error)
                    } catch (e: Exception) {
                        applyError(
                            token,
                            viewModel,
                            appErrorOf(
                                "resource form",
                                e,
                                viewModel.state.value.draft.id
                            )
                        )
                    }
                } catch (e: Throwable) {
                    failure = e
                }
                // This reset runs after success, after a handled error and after a saved failure
                // alike, but only while requestToken matches.
                if (token == viewModel.requestToken) {
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(
                            value,
                            ResourceFormState.copy(value as ResourceFormState, null, null, null, false, false, null,
                                false, null, null, null, null, 8127)
                        )
                    )
                }
                if (failure != null) {
                    throw failure
                }
                return o57.a
            }

            6 -> {
                val scope = receiver as TaskScope?
                val h = h11.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    j75.y(result)
                } else {
                    j75.y(result)
                    val dispatcher = gt3.a.p
                    val task = MainThreadStep(token, holder as TaskHost?, scope, null)
                    // receiver is cleared before the call so that this object no longer holds the
                    // scope while it waits.
                    receiver = null
                    label = 1
                    if (z33.a0(dispatcher, task, this) === h) {
                        return h
                    }
                }
                return o57.a
            }

            else -> {
                val h = h11.COROUTINE_SUSPENDED
                val currentLabel = label
                val loaded: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Logger2.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    j75.y(result)
                    loaded = result
                } else {
                    j75.y(result)
                    val loader = receiver as BinaryLoader
                    val request = holder as BinaryRequest
                    val token = this.token
                    label = 1
                    // label is 1 before the load, so a resume takes the loaded value directly from
                    // result.
                    loaded = BinaryLoader.load(loader, request, token, this)
                    if (loaded === h) {
                        return h
                    }
                }
                // A null BinaryResult yields null; otherwise its payload is returned cast to
                // ByteArray?.
                val response = loaded as BinaryResult?
                return response?.payload as ByteArray?
            }
        }
    }

    companion object {
        @JvmStatic
        fun applyError(token: Long, viewModel: ConnectionViewModel, error: AppError) {
            if (token == viewModel.requestToken) {
                val state = viewModel.mutableState
                do {
                    val value = state.value
                } while (!state.compareAndSet(
                        value,
                        ResourceFormState.copy(value as ResourceFormState, null, null, null, false, false,
                            error.message, true, null, null, oy1.k, null, 639)
                    )
                )
            }
        }
    }
}
